/*
 * Handles uncaught coroutine exceptions by printing their stack trace to standard error instead of
 * passing them on to the default handler.
 */
package com.dorvano.table.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

// Prints exceptions thrown while observing data.
class ObserveDataErrorHandler27(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context is ignored, so the output does not say which coroutine failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
