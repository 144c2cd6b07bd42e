/*
 * Coroutine exception handler keyed by the given key; each uncaught exception is printed with its
 * stack trace and otherwise swallowed.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ObserveDataExceptionHandler31(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
