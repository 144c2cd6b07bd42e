/*
 * Declares the logging contract that callers inject. It has per-level methods for a tag and
 * message, for a message with a throwable, for a message under a default tag and for reporting a
 * null object. It also has three pass-through helpers for loggability checks, raw priority output
 * and stack-trace formatting.
 */
package com.dorvano.core.providers.logger.loggerapi

interface Logger {
  fun logNullObjectError(tag: String?, obj: Any?)
  fun logNullObjectDebug(tag: String?, obj: Any?)
  fun logError(tag: String?, msg: String?)
  fun logDebug(tag: String?, msg: String?)
  fun logWarnThrowable(tag: String?, msg: String?, tw: Throwable?)
  fun logDebugMessage(msg: String?)
  fun logVerboseThrowable(tag: String?, msg: String?, tw: Throwable?)
  fun logInfo(tag: String?, msg: String?)
  fun logErrorMessage(msg: String?)
  fun logWarn(tag: String?, msg: String?)
  fun logVerbose(tag: String?, msg: String?)
  fun logDebugThrowable(tag: String?, msg: String?, tw: Throwable?)
  fun logErrorThrowable(tag: String?, msg: String?, tw: Throwable?)
  fun logInfoThrowable(tag: String?, msg: String?, tw: Throwable?)
  fun logWtf(tag: String?, msg: String?)
  fun logInfoMessage(msg: String?)
  fun logWtfThrowable(tag: String?, msg: String?, tw: Throwable?)
  fun logWarnException(tag: String?, tw: Throwable?)
  /**
   * priority takes android.util.Log level values, since LoggerImpl hands it straight to
   * Log.isLoggable.
   */
  fun isLoggable(tag: String?, priority: Int): Boolean
  /**
   * Writes msg at a caller-chosen priority and returns the underlying writer's Int result.
   */
  fun printLog(priority: Int, tag: String?, msg: String?): Int
  fun getStackTrace(tw: Throwable?): String
  fun logVerboseMessage(msg: String?)
  fun logWtfMessage(msg: String?)
  fun logNullObjectVerbose(tag: String?, obj: Any?)
  fun logNullObjectWarn(tag: String?, obj: Any?)
  fun logWtfException(tag: String?, tw: Throwable?)
  fun logWarnMessage(msg: String?)
  fun logNullObjectInfo(tag: String?, obj: Any?)
  fun logNullObjectWtf(tag: String?, obj: Any?)
}
