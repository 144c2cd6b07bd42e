/*
 * When installed in a coroutine context, it receives uncaught exceptions and prints their stack
 * trace, whatever context raised them.
 */
package com.dorvano.food.feature.promotion.ui

class ObserveExceptionHandler9(
    key: kotlinx.coroutines.CoroutineExceptionHandler.Key,
) : kotlin.coroutines.AbstractCoroutineContextElement(key),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(
        context: kotlin.coroutines.CoroutineContext,
        exception: Throwable,
    ) {
        exception.printStackTrace()
    }
}
