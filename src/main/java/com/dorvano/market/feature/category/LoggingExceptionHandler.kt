/*
 * Coroutine exception handler that prints each uncaught exception's stack trace and does nothing
 * else.
 */
package com.dorvano.market.feature.category

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * errorKey registers this element under the handler key, so coroutines find it as their exception
 * handler.
 */
internal class LoggingExceptionHandler(
    errorKey: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(errorKey),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        exception.printStackTrace()
    }
}
