/*
 * Writes thread-tagged messages and stack traces to the LogVault from
 * SealBootstrap.currentLogVault(). Every path ends in logInfo, which swallows any Throwable, so
 * logging never throws into its caller.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.logvault.LogVault
import java.io.PrintWriter
import java.io.StringWriter

internal object CryptoLog {

    @JvmStatic
    fun logInfo(message: String) {
        try {
            // With no current vault the message is dropped.
            val logVault: LogVault = SealBootstrap.currentLogVault() ?: return
            val thread = Thread.currentThread().name
            logVault.log("[$thread] $message")
        } catch (_: Throwable) {
        }
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        logInfo(message)
        logThrowable(throwable)
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable?) {
        if (throwable == null) return
        try {
            val stringWriter = StringWriter()
            throwable.printStackTrace(PrintWriter(stringWriter))
            logInfo(stringWriter.toString())
        } catch (_: Throwable) {
            // Falls back to the throwable's own string when printing its stack trace fails.
            logInfo(throwable.toString())
        }
    }
}
