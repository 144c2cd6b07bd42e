package com.dorvano.core.feature.updateclient

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler that prints the stack trace of uncaught exceptions.
 */
internal class ExceptionPrinter1(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only prints the trace; nothing is rethrown, and the failed coroutine still completes
     * exceptionally.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
