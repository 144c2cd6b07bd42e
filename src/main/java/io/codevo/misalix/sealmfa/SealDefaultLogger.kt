/*
 * Forwards log calls to an optional SealLogger, giving each call an android.util.Log priority and
 * the tag.
 */
package io.codevo.misalix.sealmfa

import android.util.Log
import io.codevo.misalix.sealmfa.log.SealLogger

internal object SealDefaultLogger : Logger {

    /**
     * Receives all output; while it is null, every method here does nothing.
     */
    var logger: SealLogger? = null

    /**
     * A null throwable is dropped, so callers can pass optional throwables straight through.
     */
    override fun logException(throwable: Throwable?) {
        if (throwable == null) return
        this.logger?.logException(throwable)
    }

    /**
     * Logs the message first, then the throwable, so a null throwable yields only the message.
     */
    override fun logErrorMessage(message: String, throwable: Throwable?) {
        this.logger?.logMessage(Log.ERROR, this.tag, message)
        this.logException(throwable)
    }

    override fun logDebug(message: String) {
        this.logger?.logMessage(Log.DEBUG, this.tag, message)
    }

    override fun logInfo(message: String) {
        this.logger?.logMessage(Log.INFO, this.tag, message)
    }

    override fun logWarning(message: String) {
        this.logger?.logMessage(Log.ERROR, this.tag, message)
    }

    override fun logVerbose(message: String) {
        this.logger?.logMessage(Log.VERBOSE, this.tag, message)
    }

    override fun logRaw(message: String) {
        this.logger?.logMessage(Log.WARN, this.tag, message)
    }
}
