/*
 * Handles uncaught coroutine exceptions only by printing each stack trace to standard error; the
 * context argument is ignored and the failed coroutine still ends.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PrintingExceptionHandler39(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }

}
