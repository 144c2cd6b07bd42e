/*
 * Handles uncaught coroutine exceptions only by printing their stack trace to standard error, in
 * place of the thread's default uncaught-exception handler.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler27(
        it: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(it), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
