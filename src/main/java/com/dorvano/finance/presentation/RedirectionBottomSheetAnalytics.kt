/*
 * Reports redirection sheet activity to analytics: the sheet being shown as a screen event, and
 * the positive-button tap as a click event. Both methods build a BaseParams-keyed map and pass it
 * to AnalyticsHelper.
 */
package com.dorvano.finance.presentation

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import javax.inject.Inject

class RedirectionBottomSheetAnalytics @Inject constructor(private val analyticsHelper: AnalyticsHelper) {

    fun trackRedirectionScreen(pageId: Int?, domainType: Int?) {
        val eventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to domainType,
            CommonParams.RedirectionPageId to pageId
        )
        analyticsHelper.sendScreenEvent(CommonScreens.PostOrderRedirectionBottomSheet, eventParams)
    }

    /**
     * Sends the same service type and page id as the screen event, plus a fixed Source label
     * naming the order-success sheet; null ids stay in the map as null values.
     */
    fun trackRedirectionClick(pageId: Int?, domainType: Int?) {
        val eventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to domainType,
            CommonParams.Source to "Order Success BottomSheet",
            CommonParams.RedirectionPageId to pageId
        )
        analyticsHelper.sendEventWithParams(CommonEvents.RedirectionClicked, eventParams)
    }
}
