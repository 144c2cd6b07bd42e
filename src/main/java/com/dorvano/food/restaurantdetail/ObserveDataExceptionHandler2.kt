/*
 * Prints the stack trace of each uncaught coroutine exception it receives; the
 * CoroutineExceptionHandler.Key it is built with makes contexts treat it as their handler.
 */
package com.dorvano.food.restaurantdetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ObserveDataExceptionHandler2(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
