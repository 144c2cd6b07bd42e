/*
 * Builds a single Track event with a fixed, opaque name and only that name set.
 */
package com.dorvano.finance.fx.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

internal object FxAnalyticAdjustEvents {

    fun trackAdjustEvent(): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "n1wjzw"
        )
}
