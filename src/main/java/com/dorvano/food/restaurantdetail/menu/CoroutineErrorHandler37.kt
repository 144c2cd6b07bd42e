/*
 * Coroutine exception handler that ignores the context and only prints the uncaught exception's
 * stack trace.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller passes CoroutineExceptionHandler.Key so that coroutines can find this handler in
 * their context.
 */
class CoroutineErrorHandler37(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
