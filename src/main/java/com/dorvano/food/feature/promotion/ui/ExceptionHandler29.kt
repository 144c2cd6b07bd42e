/*
 * Handles uncaught coroutine exceptions by printing the stack trace to standard error and nothing
 * more, instead of passing them to the thread's default handler.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler29(
        it: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(it), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
