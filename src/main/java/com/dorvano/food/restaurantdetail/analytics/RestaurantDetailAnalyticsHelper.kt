package com.dorvano.food.restaurantdetail.analytics

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens
import javax.inject.Inject

/**
 * Sends the restaurant detail screens and track events through AnalyticsHelper, adding the source (when given) to
 * the params.
 */
class RestaurantDetailAnalyticsHelper @Inject constructor(
    private val analyticsHelper: AnalyticsHelper
) {

    enum class Source(val value: String) {
        RESTAURANT_DETAIL("Restaurant Detail"),
        RESTAURANT_DETAIL_REORDER("Restaurant Detail Reorder"),
        SEARCH("Search"),
        DASHBOARD("Dashboard"),
        INFO_BOTTOM_SHEET("Info Bottom Sheet"),
        EMPTY("")
    }

    fun sendScreenSeen(screen: BaseScreens, additionalParams: Array<out Pair<BaseParams, Any?>> = emptyArray()) {
        analyticsHelper.sendScreenView(screen, buildParams(null, additionalParams))
    }

    fun sendScreenSeenWithSegment(screen: BaseScreens, additionalParams: Array<out Pair<BaseParams, Any?>> = emptyArray()) {
        analyticsHelper.sendScreenEvent(screen, buildParams(null, additionalParams))
    }

    fun sendScreenSeenWithParams(screen: BaseScreens, source: Source?, vararg params: Pair<BaseParams, Any?>) {
        analyticsHelper.sendScreenEvent(screen, buildParams(source, params))
    }

    fun trackScreenView(screen: BaseScreens, source: Source?, vararg params: Pair<BaseParams, Any?>) {
        analyticsHelper.sendScreenView(screen, buildParams(source, params))
    }

    fun trackScreenEvent(screen: BaseScreens, source: Source?, vararg params: Pair<BaseParams, Any?>) {
        analyticsHelper.sendScreenEvent(screen, buildParams(source, params))
    }

    fun sendTrackEvent(event: BaseEvents, source: Source? = null, vararg properties: Pair<BaseParams, Any?>) {
        analyticsHelper.sendEventWithParams(event, buildParams(source, properties))
    }

    private fun buildParams(
        source: Source?,
        params: Array<out Pair<BaseParams, Any?>>
    ): HashMap<BaseParams, Any?> {
        val data = hashMapOf<BaseParams, Any?>()
        source?.let { data[CommonParams.Source] = it.value }
        params.forEach { (param, value) -> data[param] = value }
        return data
    }
}
