/*
 * Builds analytics track events for three-dot menu clicks; each function only constructs an
 * AnalyticsEvent.Track and sends nothing itself.
 */
package com.dorvano.finance.gfcommon.threedotcards.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

@StabilityInferred(parameters = 1)
object ThreeDotAnalyticsTrackEvents {

    fun trackDashboardItemClicked(navigationCode: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Three Dot Item Clicked",
            parameters = mapOf("navigation_code" to navigationCode)
        )
    }

    fun trackCardItemClicked(
        dashboardType: String?,
        itemName: String?
    ): AnalyticsEvent.Track {
        // Both values are placed in the event name, and the event has no parameters. A null
        // renders as "null"; for example, "Debit" and "Freeze" give "GF Cards Debit 3dot - Freeze
        // Clicked".
        return AnalyticsEvent.Track(
            name = "GF Cards $dashboardType 3dot - $itemName Clicked",
            parameters = null
        )
    }
}
