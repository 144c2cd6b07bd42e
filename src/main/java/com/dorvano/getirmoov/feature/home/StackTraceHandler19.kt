/*
 * A coroutine exception handler that only prints the stack trace of each uncaught throwable. It
 * uses the context key given at construction.
 */
package com.dorvano.getirmoov.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class StackTraceHandler19(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
