package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Keyed by the handler key, so a coroutine context lookup finds it.
 */
class StackTraceExceptionHandler2(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only prints the stack trace. The exception is not rethrown.
        exception.printStackTrace()
    }
}
