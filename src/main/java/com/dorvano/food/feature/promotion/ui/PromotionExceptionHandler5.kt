/*
 * Handles uncaught coroutine exceptions under the given key by printing the stack trace and
 * nothing more.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class PromotionExceptionHandler5(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is not rethrown or recorded, and its context plays no part.
        exception.printStackTrace()
    }
}
