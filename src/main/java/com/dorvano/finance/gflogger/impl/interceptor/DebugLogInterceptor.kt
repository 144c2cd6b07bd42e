/*
 * Writes log calls to Android logcat. It builds one text from the message and the throwable's
 * stack trace, then prints it line by line, cutting each line into pieces of at most MAXTAG
 * characters. The tag is cut to 23 characters, or becomes GFLogger when null. The priority passed
 * to Log.println is capped at GFLogLevel.E's value.
 */
package com.dorvano.finance.gflogger.impl.interceptor

import android.util.Log
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gflogger.interceptor.GFLogInterceptor
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.Reusable
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject
import kotlin.math.min

@Reusable
class DebugLogInterceptor @Inject constructor() : GFLogInterceptor {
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
        // With no message and no throwable nothing is logged; otherwise the stack trace text, if
        // there is one, follows the message after a newline.
        var message = if (message.isNullOrEmpty()) {
            if (throwable == null) {
                return
            } else {
                stackTraceToString(throwable)
            }
        } else {
            if (throwable == null) {
                message
            } else {
                message + '\n' + stackTraceToString(throwable)
            }
        }
        if (message == null) return
        // Log line by line, splitting long lines into chunks that fit a logcat entry
        val length = message.length
        var i = 0
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            // For example, a 9000-character line prints as pieces [0,4000), [4000,8000) and
            // [8000,9000), and an empty line between two newlines still prints one empty piece.
            do {
                val end = min(newline, i + MAXTAG)
                val part = message.substring(i, end)
                var tag = tag
                if (tag != null) {
                    tag = tag.substring(0, min(tag.length, 23))
                    if (tag == null) {
                        tag = "GFLogger"
                    }
                } else {
                    tag = "GFLogger"
                }
                android.util.Log.println(
                    min(logLevel.value, GFLogLevel.E.value),
                    tag,
                    part
                )
                i = end
            } while (i < newline)
            // Steps past the newline character itself, so it never begins the next piece.
            i++
        }
    }

    /**
     * Renders the full trace, causes included, into a string through printStackTrace, and flushes
     * the writer before reading the result.
     */
    private fun stackTraceToString(t: Throwable): String {
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        t.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    companion object {
        private const val MAXTAG = 4000
    }
}
