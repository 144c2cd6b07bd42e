/*
 * Declares a callback that receives an analytics event together with its provider identifier.
 */
package com.dorvano.finance.gflogger.devtool

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier

interface AnalyticsViewerHook {
    fun onEvent(provider: AnalyticsIdentifier, event: AnalyticsEvent)
}
