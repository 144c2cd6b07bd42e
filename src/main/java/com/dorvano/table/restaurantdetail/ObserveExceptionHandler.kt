package com.dorvano.table.restaurantdetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Prints the stack trace of any exception thrown by the collecting coroutine.
 */
class ObserveExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only printed, never rethrown, and nothing restarts the failed
        // collection.
        exception.printStackTrace()
    }
}
