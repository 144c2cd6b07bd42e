/*
 * Handles uncaught coroutine exceptions by printing their stack traces; registering under
 * CoroutineExceptionHandler.Key lets a coroutine context find it as its handler.
 */
package com.dorvano.food.restaurantdetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ObserveDataExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
