/*
 * Builds two Track events whose names are fixed short tokens; each call passes only that name.
 */
package com.dorvano.finance.gfloans.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

internal object LoanAnalyticsAdjustEvents {

    fun firstAdjustEvent() =
        AnalyticsEvent.Track("15a9ah")

    fun secondAdjustEvent() =
        AnalyticsEvent.Track("l2m9pl")

}
