/*
 * Implements the water feature's entry points. It returns fixed activity classes, builds new
 * fragments and maps bundle keys to literal strings. Refresh and rating calls are passed on to the
 * two injected repositories. Most members are constant lookups; only the refresh and rating
 * methods use the repositories.
 */
package com.dorvano.water.apiimpl

import androidx.fragment.app.Fragment
import com.dorvano.getirwater.models.WaterInitOrder
import com.dorvano.water.api.BundleKeys
import com.dorvano.water.api.WaterApi
import com.dorvano.water.features.carboyinfo.ui.home.CarboyInfoPopUpActivity
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import com.dorvano.water.temp.features.basket.activities.WaterBasketPopupActivity
import com.dorvano.water.temp.features.checkout.WaterCheckoutActivity
import com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchFragment
import com.dorvano.water.temp.features.main.WaterMainActivity
import com.dorvano.water.temp.features.orderdetail.activities.WaterOrderDetailActivity
import com.dorvano.water.temp.features.paymentoptions.WaterPaymentOptionsActivity
import com.dorvano.water.temp.features.previousorders.activities.WaterPreviousOrdersActivity
import com.dorvano.water.temp.features.productdetail.WaterProductDetailPopUpActivity
import com.dorvano.water.temp.features.promodetail.WaterCampaignActivity
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpActivity
import com.dorvano.water.temp.features.promotab.WaterCampaignTabFragment
import com.dorvano.water.temp.features.rateorder.activities.WaterRateOrderActivity
import com.dorvano.water.temp.features.track.WaterTrackOrderActivity
import com.dorvano.water.temp.features.waterlist.activities.WaterProductListActivity
import javax.inject.Inject

/**
 * Both repositories are injected here, and all other members need neither of them.
 */
class WaterApiImpl @Inject constructor(
    private val homeRepository: WaterHomeRepository,
    private val rateOrderRepository: WaterRateOrderRepository
) : WaterApi {
    override fun getProductListActivity(): Class<*> = WaterProductListActivity::class.java
    override fun getProductDetailPopupActivity(): Class<*> = WaterProductDetailPopUpActivity::class.java
    override fun getSelectPromoActivity(): Class<*> = WaterSelectPromoPopUpActivity::class.java
    /**
     * Each call builds a new fragment, so callers must not expect to get back an instance they
     * added earlier.
     */
    override fun getGlobalSearchFragment(): Fragment = WaterGlobalSearchFragment()
    override fun getBasketPopupActivity(): Class<*> = WaterBasketPopupActivity::class.java
    override fun getCheckoutActivity(): Class<*> = WaterCheckoutActivity::class.java
    override fun getPaymentOptionsActivity(): Class<*> = WaterPaymentOptionsActivity::class.java
    override fun getTrackOrderActivity(): Class<*> = WaterTrackOrderActivity::class.java
    /**
     * This also returns a new instance on every call.
     */
    override fun getCampaignTabFragment(): Fragment = WaterCampaignTabFragment()
    /**
     * The when has no else branch, so adding a BundleKeys constant stops compilation until it is
     * given a key here. The keys mix lower-case and prefixed upper-case styles.
     */
    override fun getBundleKey(bundleKeys: BundleKeys): String {
        return when (bundleKeys) {
            BundleKeys.CARBOY_ID -> "carboy_id"
            BundleKeys.PRODUCT_LIST_VENDOR_ID -> "WATER_PRODUCT_LIST_VENDOR_ID"
            BundleKeys.PRODUCT_LIST_BRAND_ID -> "WATER_PRODUCT_LIST_BRAND_ID"
            BundleKeys.PRODUCT_LIST_SEARCH_KEYWORD -> "WATER_PRODUCT_LIST_SEARCH_KEYWORD"
            BundleKeys.PRODUCT_DETAIL_VENDOR_ID -> "vendorId"
            BundleKeys.PRODUCT_DETAIL_PRODUCT_ID -> "productId"
            BundleKeys.PRODUCT_DETAIL_SEARCH_KEYWORD -> "searchKeyword"
        }
    }
    /**
     * Only clears the stored dashboard and fetches nothing. refreshHomeData below is the
     * suspending call, and it calls the repository's refreshHome.
     */
    override fun refreshHome() {
        homeRepository.clearDashboard()
    }
    override suspend fun refreshHomeData() {
        homeRepository.refreshHome()
    }
    override fun getCarboyInfoActivity(): Class<*> = CarboyInfoPopUpActivity::class.java
    /**
     * This is a literal string, not taken from WaterMainActivity::class, so renaming the activity
     * leaves this value unchanged.
     */
    override fun getMainActivityName(): String = "WaterMainActivity"
    override fun getMainActivity(): Class<*> = WaterMainActivity::class.java
    override fun getCampaignActivity(): Class<*> = WaterCampaignActivity::class.java
    override fun getOrderDetailActivity(): Class<*> = WaterOrderDetailActivity::class.java
    /**
     * Returns the repository's isRatingRequired answer directly.
     */
    override fun isRateOrderAvailable(): Boolean = rateOrderRepository.isRatingRequired()
    override fun rateOrder(waterRatableOrderBO: Any?) {
        // Only null or a WaterInitOrder reaches the repository, so the nullable cast below cannot
        // fail. Any other type, for example a String, is ignored without an error.
        if(waterRatableOrderBO==null || waterRatableOrderBO is WaterInitOrder){
            rateOrderRepository.setRatableOrder(waterRatableOrderBO as WaterInitOrder?)
        }
    }
    override fun getRateOrderActivity(): Class<*> = WaterRateOrderActivity::class.java
    override fun getPreviousOrdersActivity(): Class<*> = WaterPreviousOrdersActivity::class.java
}
