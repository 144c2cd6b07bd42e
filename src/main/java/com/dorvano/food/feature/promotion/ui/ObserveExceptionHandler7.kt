/*
 * A coroutine exception handler that prints the stack trace of each uncaught exception and ignores
 * the context argument.
 */
package com.dorvano.food.feature.promotion.ui

class ObserveExceptionHandler7(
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
