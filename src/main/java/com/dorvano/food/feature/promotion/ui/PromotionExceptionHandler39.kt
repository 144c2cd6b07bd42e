/*
 * Handles uncaught coroutine exceptions by printing the throwable's stack trace and doing nothing
 * else with it.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class PromotionExceptionHandler39(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context is ignored, and only the stack trace is written to standard error.
        exception.printStackTrace()
    }
}
