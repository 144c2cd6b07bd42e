/*
 * A coroutine exception handler that prints the stack trace of each uncaught exception and goes no
 * further.
 */
package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key comes from the caller, who must pass CoroutineExceptionHandler.Key for a context lookup
 * to find this handler.
 */
class StackTraceExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is rethrown, so the error reaches only standard error.
        exception.printStackTrace()
    }
}
