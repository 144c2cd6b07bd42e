package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Keyed by the handler key, so a coroutine context lookup finds it.
 * Registered under the handler key; uncaught exceptions are only printed to the stack trace, never
 * rethrown.
 */
class StackTraceExceptionHandler2(
    coroutineExceptionHandler: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(coroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only prints the stack trace. The exception is not rethrown.
        exception.printStackTrace()
    }
}
