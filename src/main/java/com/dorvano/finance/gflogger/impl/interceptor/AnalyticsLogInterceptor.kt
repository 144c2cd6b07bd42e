/*
 * Forwards analytics events from the logging pipeline to the analytics container. It acts only
 * when the log level's value matches GFLogLevel.A and the call carries both an event and its
 * provider. The event is sent first and then reported to the viewer hook; every other call is
 * ignored.
 */
package com.dorvano.finance.gflogger.impl.interceptor

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gflogger.devtool.AnalyticsViewerHook
import com.dorvano.finance.gflogger.interceptor.GFLogInterceptor
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.Reusable
import javax.inject.Inject

@Reusable
class AnalyticsLogInterceptor @Inject constructor(
    private val analyticsContainer: GFAnalyticsContainer,
    private val analyticsViewerHook: AnalyticsViewerHook
) : GFLogInterceptor {

    override fun log(
        logLevel: GFLogLevel,
        tag: String?,
        throwable: Throwable?,
        message: String?,
        debugMessage: String?,
        alertPriority: GFAlertPriority?,
        alertCode: GFAlertCode?,
        event: AnalyticsEvent?,
        eventProvider: AnalyticsIdentifier?
    ) {
        // Levels are compared by value, not identity, and the tag, message, throwable and alert
        // fields play no part here.
        if (logLevel.value == GFLogLevel.A.value) {
            if (event != null && eventProvider != null) {
                analyticsContainer.sendEvent(eventProvider, event)
                analyticsViewerHook.onEvent(eventProvider, event)
            }
        }
    }
}
