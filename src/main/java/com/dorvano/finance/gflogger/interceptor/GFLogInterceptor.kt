/*
 * Contract for a log sink: log receives every argument of a logging call, and the implementations
 * here each read only the arguments they need.
 */
package com.dorvano.finance.gflogger.interceptor

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority

interface GFLogInterceptor {
    fun log(
        logLevel: GFLogLevel,
        tag: String?,
        throwable: Throwable?,
        message: String?,
        debugMessage: String?,
        alertPriority: GFAlertPriority?,
        alertCode: GFAlertCode?,
        event: AnalyticsEvent?,
        eventProvider: AnalyticsIdentifier?
    )

    /**
     * The default does nothing; the Crashlytics sink overrides it to push reports it has not yet
     * sent.
     */
    fun flush() {}
}
