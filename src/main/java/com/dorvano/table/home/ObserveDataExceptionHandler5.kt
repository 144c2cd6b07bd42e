/*
 * Coroutine exception handler that prints the stack trace of an uncaught coroutine exception to
 * standard error, so the exception does not reach the thread's default handler.
 */
package com.dorvano.table.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// MARK: - FileName: com.dorvano.table.home.ObserveDataExceptionHandler5.kt
internal class ObserveDataExceptionHandler5(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is not rethrown, so printing it is the only handling.
        exception.printStackTrace()
    }
}
