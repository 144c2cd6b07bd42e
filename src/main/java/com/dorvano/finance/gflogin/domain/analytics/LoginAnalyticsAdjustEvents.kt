/*
 * Supplies two track events with fixed string names and no parameters. Each getter builds a new
 * Track on every read.
 */
package com.dorvano.finance.gflogin.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

internal object LoginAnalyticsAdjustEvents {

    val adjustEventFirst: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            name = "h8fp8n"
        )

    val adjustEventSecond: AnalyticsEvent.Track
        get() = AnalyticsEvent.Track(
            name = "80pbgk"
        )

}
