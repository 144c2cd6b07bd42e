/*
 * A coroutine exception handler that only prints the stack trace of an uncaught exception.
 */
package com.dorvano.food.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler13(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is rethrown, so the exception goes no further than this printed trace.
        exception.printStackTrace()
    }
}
