/*
 * Coroutine exception handler that writes the stack trace of any uncaught exception from a
 * coroutine running with it to standard error, without rethrowing it.
 */
package com.dorvano.table.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// MARK: - FileName: com.dorvano.table.home.ObserveDataExceptionHandler7.kt
internal class ObserveDataExceptionHandler7(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing else is done with the failure; the context argument is ignored.
        exception.printStackTrace()
    }
}
