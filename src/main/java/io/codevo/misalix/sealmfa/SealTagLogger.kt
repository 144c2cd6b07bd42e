/*
 * Forwards log calls to an optional SealLogger like the default logger, but rebuilds its tag from
 * StringTableB through StringDecoder on every logged message.
 */
package io.codevo.misalix.sealmfa

import android.util.Log
import io.codevo.misalix.sealmfa.log.SealLogger

internal object SealTagLogger : Logger {

    // The tag is kept encoded and decoded on each access.
    override val tag: String
        get() {
            val encoded = StringTableB.loggerTag
            // The cast assumes decode returns a String here; any other result throws
            // ClassCastException.
            return StringDecoder.decode(encoded.data, encoded.key) as String
        }

    /**
     * Stays null until assigned, and until then every log call produces nothing.
     */
    var logger: SealLogger? = null

    override fun logException(throwable: Throwable?) {
        if (throwable == null) return
        this.logger?.logException(throwable)
    }

    /**
     * Null throwables are ignored by logException, so this logs just the message.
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
