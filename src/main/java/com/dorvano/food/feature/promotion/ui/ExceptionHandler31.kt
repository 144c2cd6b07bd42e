/*
 * Prints the stack trace of each uncaught coroutine exception to standard error and does nothing
 * else, in place of the thread's default handler.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler31(
        it: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(it), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
