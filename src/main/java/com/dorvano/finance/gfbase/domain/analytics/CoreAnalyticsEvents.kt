/*
 * Builds the screen analytics event sent for a message box.
 */
package com.dorvano.finance.gfbase.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

object CoreAnalyticsEvents {

    /**
     * The three values are stored under the key names from CoreAnalyticsParameters.Screen, and the
     * event name is the same for every message box.
     */
    fun createMessageBoxEvent(message: String?, domainCode: String?, messageCode: String?): AnalyticsEvent =
        AnalyticsEvent.Screen(
            name = "GF Message Box",
            parameters = mapOf(
                CoreAnalyticsParameters.Screen.MESSAGE to message,
                CoreAnalyticsParameters.Screen.DOMAIN_CODE to domainCode,
                CoreAnalyticsParameters.Screen.MESSAGE_CODE to messageCode
            ) as Map<String, Any>
        )
}
