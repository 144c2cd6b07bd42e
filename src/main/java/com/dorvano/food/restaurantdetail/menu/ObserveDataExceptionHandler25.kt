/*
 * Catches uncaught coroutine exceptions and only prints their stack trace; the key can only be
 * CoroutineExceptionHandler.Key, so this element fills a context's handler slot.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ObserveDataExceptionHandler25(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
