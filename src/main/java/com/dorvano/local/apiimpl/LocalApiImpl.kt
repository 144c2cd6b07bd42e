/*
 * Implements LocalApi by returning fixed activity classes from this module, so callers can start
 * screens without importing them. Each getter narrows the interface's Class<*> to the concrete
 * class, which Kotlin allows as a covariant override. The fragment getter is the one exception.
 */
package com.dorvano.local.apiimpl

import com.dorvano.local.api.LocalApi
import com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity
import com.dorvano.local.deliveryinfo.view.ArtisanDeliveryInfoFragment
import com.dorvano.local.orderdetail.ui.ArtisanOrderDetailActivity
import com.dorvano.local.orderlist.ui.LocalsOrderListActivity
import com.dorvano.local.promoshoplist.ui.PromosShopListActivity
import com.dorvano.local.rateorder.ui.RateOrderActivity
import com.dorvano.local.returnorder.ArtisanReturnActivity
import com.dorvano.local.ui.ArtisanMainActivity

import javax.inject.Inject

class LocalApiImpl @Inject constructor() : LocalApi {

    /**
     * The literal is not derived from ArtisanMainActivity, so renaming that class leaves this
     * value unchanged.
     */
    override fun getMainActivityName(): String = "ArtisanMainActivity"

    override fun getMainActivity(): Class<ArtisanMainActivity> {
        return ArtisanMainActivity::class.java
    }

    /**
     * Builds a new fragment on every call rather than returning a class or a shared instance, so
     * each caller owns its own copy.
     */
    override fun getDeliveryInfoFragment(): ArtisanDeliveryInfoFragment {
        return ArtisanDeliveryInfoFragment()
    }

    override fun getLocalsOrderListActivity(): Class<LocalsOrderListActivity> {
        return LocalsOrderListActivity::class.java
    }

    override fun getBasketPopUpActivity(): Class<ArtisanBasketPopUpActivity> {
        return ArtisanBasketPopUpActivity::class.java
    }

    override fun getOrderDetailActivity(): Class<ArtisanOrderDetailActivity> {
        return ArtisanOrderDetailActivity::class.java
    }

    override fun getRateOrderActivity(): Class<RateOrderActivity> {
        return RateOrderActivity::class.java
    }

    override fun getReturnActivity(): Class<ArtisanReturnActivity> {
        return ArtisanReturnActivity::class.java
    }

    override fun getPromosShopListActivity(): Class<PromosShopListActivity> {
        return PromosShopListActivity::class.java
    }
}
