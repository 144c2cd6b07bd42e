/*
 * Catches uncaught coroutine exceptions and only prints their stack traces; being keyed by
 * CoroutineExceptionHandler.Key is what lets a coroutine context use it.
 */
package com.dorvano.food.restaurantdetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ObserveDataExceptionHandler3(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
