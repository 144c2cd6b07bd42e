/*
 * Sends the main screen event to Appsflyer through the injected AnalyticsHelper, with the service
 * type as its only parameter.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.appsflyer.events.WaterAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper
import com.dorvano.water.temp.analytics.model.WaterAppsflyerEventModel
import javax.inject.Inject

class WaterHomeEventHelperImpl @Inject constructor(
    val analyticsHelper: AnalyticsHelper
): WaterHomeEventHelper{
    override fun trackMainScreenMp(
        model: WaterAppsflyerEventModel
    ) {
        // Only model.serviceType is read; no other model data goes out with this event.
        analyticsHelper.trackAppsFlyerEvent(WaterAFEvents.MainScreenMP,
            pairsToHashMap(AFParams.ServiceType to model.serviceType))
    }
}
