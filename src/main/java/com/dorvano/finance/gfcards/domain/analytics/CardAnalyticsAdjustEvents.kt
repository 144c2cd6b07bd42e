/*
 * Supplies two analytics track events, each built from a fixed opaque token whenever called.
 */
package com.dorvano.finance.gfcards.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

object CardAnalyticsAdjustEvents {
    fun createFirstTrackEvent(): AnalyticsEvent = AnalyticsEvent.Track("bufkpr")
    fun createSecondTrackEvent(): AnalyticsEvent = AnalyticsEvent.Track("54szod")
}
