/*
 * Entry points that other code uses to reach the water feature. They return activity classes, new
 * fragment instances and bundle key strings, and handle home refresh and order rating. Activities
 * are handed out as Class objects rather than instances.
 */
package com.dorvano.water.api

import androidx.fragment.app.Fragment

interface WaterApi {
    fun getProductListActivity(): Class<*>
    fun getProductDetailPopupActivity(): Class<*>
    fun getSelectPromoActivity(): Class<*>
    fun getGlobalSearchFragment(): Fragment
    fun getBasketPopupActivity(): Class<*>
    fun getCheckoutActivity(): Class<*>
    fun getPaymentOptionsActivity(): Class<*>
    fun getTrackOrderActivity(): Class<*>
    fun getCampaignTabFragment(): Fragment
    fun getBundleKey(bundleKeys: BundleKeys): String
    fun refreshHome()
    suspend fun refreshHomeData()
    fun getCarboyInfoActivity(): Class<*>
    fun getMainActivity(): Class<*>
    fun getMainActivityName(): String
    fun getCampaignActivity(): Class<*>
    fun getOrderDetailActivity(): Class<*>
    fun isRateOrderAvailable(): Boolean
    fun rateOrder(waterRatableOrderBO: Any?)
    fun getRateOrderActivity(): Class<*>
    fun getPreviousOrdersActivity(): Class<*>
}
