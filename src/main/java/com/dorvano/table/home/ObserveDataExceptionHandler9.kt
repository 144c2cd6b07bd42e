/*
 * Coroutine exception handler registered under the CoroutineExceptionHandler key, so coroutines
 * started with it in their context print uncaught exceptions to standard error.
 */
package com.dorvano.table.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// MARK: - FileName: com.dorvano.table.home.ObserveDataExceptionHandler9.kt
internal class ObserveDataExceptionHandler9(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only printed and then dropped.
        exception.printStackTrace()
    }
}
