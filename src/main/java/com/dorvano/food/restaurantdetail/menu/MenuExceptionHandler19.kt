/*
 * Coroutine exception handler installed under the key it is given; it prints the stack trace of
 * any uncaught exception it receives.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MenuExceptionHandler19(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context is not used, and the exception is not rethrown.
        exception.printStackTrace()
    }
}
