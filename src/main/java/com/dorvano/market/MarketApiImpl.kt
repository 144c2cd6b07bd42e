/*
 * Supplies the MarketApi contract with references to market-module Activity classes, fixed string
 * keys and a ProductDetailFragment, so callers can work with these screens through the interface
 * alone. The class holds no mutable state: each Class and String property returns the same
 * constant on every read, whether it is a stored value or a get() body. The one exception is
 * marketFragment, which builds a new fragment on each access. showProductDetail pairs with it: a
 * caller takes a fragment from marketFragment and hands that same instance back, together with a
 * close callback.
 */
package com.dorvano.market

import androidx.fragment.app.Fragment

import com.dorvano.core.feature.trackorderdetail.TrackOrderDetailActivity
import com.dorvano.market.feature.basket.BasketActivity
import com.dorvano.market.feature.checkout.MarketCheckoutActivity
import com.dorvano.market.feature.checkoutmvvm.MarketCheckoutActivityNew
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsActivity
import com.dorvano.market.feature.main.MarketMainActivity
import com.dorvano.market.feature.newbasket.BasketDetailActivity
import com.dorvano.market.feature.orderdetail.MarketOrderDetailActivity
import com.dorvano.market.feature.orderlist.OrdersActivity
import com.dorvano.market.feature.paymentoptions.MarketPaymentOptionsActivity
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsActivityNew
import com.dorvano.market.feature.pochettelist.PochetteListPopUpActivity
import com.dorvano.market.feature.productdetail.MarketProductDetailPopUpActivity
import com.dorvano.market.feature.productdetail.ProductDetailFragment
import com.dorvano.market.feature.products.MarketProductsActivity
import com.dorvano.market.feature.promodetail.MarketCampaignActivity
import com.dorvano.market.feature.promoproductlist.PromoProductListActivity
import com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity
import com.dorvano.market.feature.promowalkthrough.PromoWalkthroughActivity
import com.dorvano.market.feature.rateorder.MarketRateOrderActivity
import com.dorvano.market.feature.referafriend.MarketReferAFriendActivity
import com.dorvano.market.feature.suggestproduct.SuggestProductPopUpActivity
import com.dorvano.market.feature.tip.MarketTipPaymentActivity
import com.dorvano.market.feature.track.TrackOrderActivity
import com.dorvano.market_api.MarketApi

import javax.inject.Inject

class MarketApiImpl @Inject constructor() : MarketApi {

    override val orderTag: String = "orderId"

    override val cartTag: String = "campaignId"

    /**
     * Resolves to an Activity from the core module's trackorderdetail package; it is the only
     * class returned here that comes from outside the market feature packages.
     */
    override val productDetailClass: Class<*> get() {
        return TrackOrderDetailActivity::class.java
    }

    override val loginClass: Class<*> = MarketRateOrderActivity::class.java

    override val referAFriendClass: Class<*> = MarketReferAFriendActivity::class.java

    override val favoritesClass: Class<*> get() {
        return MarketCampaignActivity::class.java
    }

    override val addressClass: Class<*> get() {
        return MarketCheckoutActivityNew::class.java
    }

    override val paymentClass: Class<*> = MarketPaymentOptionsActivity::class.java
    override val couponClass: Class<*> = PochetteListPopUpActivity::class.java
    override val settingsClass: Class<*> = MarketProductDetailPopUpActivity::class.java
    override val profileClass: Class<*> = MarketSelectPromoPopUpActivity::class.java
    override val walletClass: Class<*> = PromoProductListActivity::class.java

    // A new fragment instance is created on every access
    override val marketFragment: Fragment
        get() = ProductDetailFragment()
    override val reviewClass: Class<*> = OrdersActivity::class.java
    override val homeClass: Class<*> = MarketMainActivity::class.java
    /**
     * The declared type Class<MarketMainActivity> narrows the interface's Class<*>, which Kotlin
     * allows for a val override. It points to the same class as homeClass.
     */
    override val invoiceClass: Class<MarketMainActivity> = MarketMainActivity::class.java
    override val receiptClass: Class<*> = MarketOrderDetailActivity::class.java
    override val refundTag: String = "sourceName"
    override val aboutClass: Class<*> = MarketCheckoutActivity::class.java
    override val supportTag: String = "isOnlyId"
    override val helpClass: Class<*> = MarketProductsActivity::class.java
    override val trackingClass: Class<*> = TrackOrderActivity::class.java
    /**
     * The value is a plain string literal, not a class reference, so renaming MarketMainActivity
     * leaves it unchanged.
     */
    override val productDetailTag: String = "MarketMainActivity"
    override val searchClass: Class<*> = MarketPaymentOptionsActivityNew::class.java
    override val notificationClass: Class<*> = PromoWalkthroughActivity::class.java
    override val searchTag: String = "bannerId"
    override val categoryClass: Class<*> = BasketActivity::class.java
    override val campaignClass: Class<*> = BasketDetailActivity::class.java
    override val orderDetailClass: Class<*> = MarketTipPaymentActivity::class.java

    /**
     * Only a ProductDetailFragment receives onClose; any other Fragment is ignored without an
     * error, and its callback never runs. Pass the exact instance taken from marketFragment.
     * Reading marketFragment again here would set the callback on a new fragment that is never
     * shown.
     */
    override fun showProductDetail(productDetailFragment: Fragment, onClose: () -> Unit) {
        if (productDetailFragment is ProductDetailFragment) {
            productDetailFragment.closeCallback = onClose
        }
    }

    override val homeTag: String get() {
        return "source"
    }

    override val basketClass: Class<*> get() {
        return FavoriteProductsActivity::class.java
    }

    override val checkoutClass: Class<*> get() {
        return SuggestProductPopUpActivity::class.java
    }

}
