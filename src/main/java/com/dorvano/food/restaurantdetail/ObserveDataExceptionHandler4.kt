/*
 * Reports uncaught coroutine exceptions by printing stack traces and nothing more; registration
 * under CoroutineExceptionHandler.Key makes a coroutine context pick it up.
 */
package com.dorvano.food.restaurantdetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ObserveDataExceptionHandler4(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
