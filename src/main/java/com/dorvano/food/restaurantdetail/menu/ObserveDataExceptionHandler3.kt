/*
 * Coroutine exception handler, stored in a context under the given key, that only prints each
 * uncaught exception's stack trace, so the failure goes no further.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// CoroutineExceptionHandler implementation
class ObserveDataExceptionHandler3(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
