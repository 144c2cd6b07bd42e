/*
 * Sends the proxy-analytics event for clearing filters, tagged with the food service type.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import javax.inject.Inject

class CommonAnalytics @Inject constructor(
    val analyticsHelper: AnalyticsHelper,
) {
    /**
     * source may be null and goes into the map as is. ServiceType is fixed to the food service's
     * value, so callers only supply where the click came from.
     */
    fun sendCleanFilterEvent(source: String?) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.CleanFilterClicked,
            hashMapOf<BaseParams, Any?>(
                CommonParams.Source to source,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value
            )
        )
    }
}
