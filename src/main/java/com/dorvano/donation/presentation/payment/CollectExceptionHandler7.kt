/*
 * Coroutine exception handler that reports an uncaught exception only by printing its stack trace.
 */
package com.dorvano.donation.presentation.payment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under CoroutineExceptionHandler.Key, so a coroutine context looks this element up as
 * its handler.
 */
class CollectExceptionHandler7(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
