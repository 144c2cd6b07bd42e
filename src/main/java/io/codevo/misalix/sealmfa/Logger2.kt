/*
 * Declares leveled logging and exception-logging methods, and gives implementers a default tag
 * taken from AndroidSealLogger.TAG.
 */
package io.codevo.misalix.sealmfa

interface Logger2 {
    fun logException(throwable: Throwable?)
    fun logRaw(message: String)
    fun logErrorMessage(message: String, throwable: Throwable?)
    fun logDebug(message: String)
    fun logInfo(message: String)
    fun logWarning(message: String)
    fun logVerbose(message: String)
    fun getTag(): String = AndroidSealLogger.TAG
}
