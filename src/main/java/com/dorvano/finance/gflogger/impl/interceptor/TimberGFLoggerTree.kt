/*
 * Bridges Timber into GFLogger. Each Timber call's Android priority is matched to a GFLogLevel and
 * passed to GFLogger.baseLog with the tag, which defaults to FibaSdk. Priorities V to W map one to
 * one. Errors are raised to level X as a MEDIUM alert with the FibaSdk code, and the throwable's
 * class name fills the slot the other levels leave null.
 */
package com.dorvano.finance.gflogger.impl.interceptor

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import timber.log.Timber

internal class TimberGFLoggerTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        val tag = tag?:"FibaSdk"

        // Matches against each level's value, so those values must equal logcat priorities. Any
        // other priority, including assert (7), logs nothing.
        when (priority) {
            GFLogLevel.V.value ->
                GFLogger.baseLog(GFLogLevel.V, t, message, null, tag)
            GFLogLevel.D.value ->
                GFLogger.baseLog(GFLogLevel.D, t, message, null, tag)
            GFLogLevel.I.value ->
                GFLogger.baseLog(GFLogLevel.I, t, message, null, tag)
            GFLogLevel.W.value ->
                GFLogger.baseLog(GFLogLevel.W, t, message, null, tag)
            GFLogLevel.E.value -> {
                GFLogger.baseLog(
                    GFLogLevel.X,
                    t,
                    message,
                    t?.javaClass?.name,
                    tag,
                    GFAlertPriority.MEDIUM,
                    GFAlertCode.FibaSdk
                )
            }
        }
    }

}
