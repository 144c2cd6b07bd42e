/*
 * Builds the analytics track event that is sent when a user taps a push notification.
 */
package com.dorvano.finance.gfnotification.impl.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.falseString

internal object PushNotificationAnalyticsTrackEvents {

    /**
     * notificationType is always the empty string and isGroup the false string, so only
     * navigation_code changes from one event to the next.
     */
    fun trackNotificationClicked(
        navigationCode: String
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Notification Clicked",
            parameters = mapOf(
                "notificationType" to String.emptyString,
                "isGroup" to String.falseString,
                "navigation_code" to navigationCode,
                "source" to "push_notification"
            )
        )
    }
}
