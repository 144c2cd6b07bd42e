/*
 * Forwards basket analytics calls straight to AnalyticsHelper, covering Firebase, Google Analytics
 * and the proxy event pipeline, with no logic of its own.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import javax.inject.Inject

class BasketAnalytics @Inject constructor(val analyticsHelper: AnalyticsHelper) {
    fun sendFirebaseEvent(event: FirebaseEvent, data: HashMap<FirebaseParam, Any?>?) = analyticsHelper.logFirebaseEvent(event, data)
    fun sendGaEvent(gaEvents: GAEvents) = analyticsHelper.sendGAEvent(gaEvents)
    fun sendScreenView(screenView: String) = analyticsHelper.setUserName(screenView)

    /**
     * apply defaults to null, so an event can be sent with no parameters; both the event and the
     * map pass through unchanged, nulls included.
     */
    fun sendSegmentTrackEvent(event: BaseEvents?, apply: HashMap<BaseParams, Any?>? = null) = analyticsHelper.sendEventWithParams(event, apply)
}
