/*
 * Coroutine exception handler that only prints each uncaught exception's stack trace. The key
 * given to the constructor registers it under CoroutineExceptionHandler in a coroutine context.
 */
package com.dorvano.food.restaurantdetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class StackTraceExceptionHandler3(
    coroutineExceptionHandler: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(coroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
