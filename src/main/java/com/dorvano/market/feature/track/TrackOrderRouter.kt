/*
 * Builds navigation intents for the order-tracking screen and passes each to the base router's
 * navigateToPage with a fixed page code and request code. The activity is held through a
 * WeakReference, so the router does not keep a destroyed activity in memory.
 */
package com.dorvano.market.feature.track

import com.dorvano.analytics.providers.proxyanalytics.screens.MarketScreens
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class TrackOrderRouter(
    private val trackOrderActivityRef: WeakReference<MarketBaseActivity?>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi,
) :
    MarketBaseRouter(foodApi, waterApi, localApi) {

    /**
     * The base router reads the activity through this reference, which may be cleared or may hold
     * null.
     */
    override val activityRef get() = trackOrderActivityRef

    /**
     * Returns without navigating when liveSupport is null. Otherwise it copies the order,
     * department, category, timeline and timing data into extras, adds the caller's source,
     * basketId and formatted eta, and tags the tracking screen as the source.
     */
    fun openLiveSupport(liveSupport: LiveSupport?, source: String?, eta: String, basketId: String?) {
        val intent = GAIntent()
        if (liveSupport != null) {
            intent.putExtra("source", source)
            intent.putExtra("orderId", liveSupport.orderId)
            intent.putExtra("basketId", basketId)
            intent.putExtra("orderDetailURL", liveSupport.orderDetailURL)
            intent.putExtra("departmentCode", liveSupport.departmentType)
            intent.putExtra("liveSupportCategories", liveSupport.categories)
            intent.putExtra("liveSupportTimeLine", liveSupport.timeline)
            intent.putExtra("screenSource", MarketScreens.TrackingScreen.screenName)
            intent.putExtra("liveSupportOrderTimeDetail", liveSupport.orderTimeDetail)
            intent.putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT)
            intent.putExtra("formattedEta", eta)
            intent.setSilent(true)
            intent.requestCode = 666
            // First argument is the target page code
            super.navigateToPage(46, intent)
        }
    }

    /**
     * Always navigates. A null orderId or basketId is still put as an extra rather than rejected.
     */
    fun openOrderTrackingScreen(orderId: String?, basketId: String?) {
        val intent = GAIntent()
        intent.putExtra("orderId", orderId)
        intent.putExtra("basketId", basketId)
        intent.putExtra("screenSource", MarketScreens.TrackingScreen.screenName)
        intent.putExtra("pageId", 125)
        intent.requestCode = 445
        super.navigateToPage(303, intent)
    }
}
