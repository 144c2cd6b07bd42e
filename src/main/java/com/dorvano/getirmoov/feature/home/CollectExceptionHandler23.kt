/*
 * Coroutine exception handler that only prints the stack trace of any uncaught exception it
 * receives.
 */
package com.dorvano.getirmoov.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines find this handler in a context only when the key passed is
 * CoroutineExceptionHandler.Key.
 */
class CollectExceptionHandler23(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
