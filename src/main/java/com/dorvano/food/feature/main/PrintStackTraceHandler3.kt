/*
 * Coroutine exception handler that only prints the stack trace of any uncaught exception reaching
 * it.
 */
package com.dorvano.food.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The passed key lets coroutine context lookups find this as the handler.
 */
private class PrintStackTraceHandler3(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
