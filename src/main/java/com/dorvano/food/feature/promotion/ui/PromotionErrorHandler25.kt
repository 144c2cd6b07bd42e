/*
 * Registered under CoroutineExceptionHandler.Key, this context element handles uncaught coroutine
 * exceptions solely by printing their stack traces.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PromotionErrorHandler25(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) = exception.printStackTrace()
}
