/*
 * Reports log calls at level GFLogLevel.E to Firebase Crashlytics as non-fatal exceptions and
 * drops all other levels. Before each exception is recorded, the priority, tag and message are set
 * as custom keys. flush asks Crashlytics to send any reports it still holds.
 */
package com.dorvano.finance.gflogger.impl.interceptor

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gflogger.interceptor.GFLogInterceptor
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CrashlyticsLogInterceptor @Inject constructor() : GFLogInterceptor {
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
        when (logLevel) {
            GFLogLevel.E ->
                reportLog(GFLogLevel.E.ordinal, tag, message, throwable)

            else -> {}
        }
    }

    override fun flush() {
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    /**
     * Here priority is always E's ordinal, because log is the only caller and passes that
     * constant.
     */
    private fun reportLog(priority: Int, tag: String?, message: String?, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("priority", priority)
        // A null tag or message is stored as an empty string.
        crashlytics.setCustomKey("tag", tag.orEmpty())
        crashlytics.setCustomKey("messsage", message.orEmpty())
        if (t != null) {
            crashlytics.recordException(t)
        } else {
            // Without a throwable, a new Exception wrapping the message is recorded so that the
            // call still produces a non-fatal report.
            crashlytics.recordException(Exception(message))
        }
    }
}
