/*
 * Coroutine exception handler that prints the stack trace of each uncaught exception it receives.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ObserveDataExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Passes the CoroutineExceptionHandler companion key, so adding this element to a context
     * replaces any other handler.
     */
    constructor() : this(CoroutineExceptionHandler)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
