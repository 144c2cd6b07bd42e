/*
 * Sends an analytics event by logging it through GFLogger at level A together with the chosen
 * provider, which defaults to RUDDERSTACK.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

fun AnalyticsEvent.send(provider : AnalyticsIdentifier = AnalyticsIdentifier.RUDDERSTACK) {
    val targetProvider = provider.name
    GFLogger.baseLog(GFLogLevel.A, event = this, eventProvider = provider)
}
