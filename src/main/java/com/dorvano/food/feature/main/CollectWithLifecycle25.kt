/*
 * Returns a new CoroutineExceptionHandler whose only action is printing the stack trace of each
 * uncaught exception it receives.
 */
package com.dorvano.food.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun getExceptionHandler25(): CoroutineExceptionHandler {
    // Registering under the CoroutineExceptionHandler key lets this object be placed in a
    // coroutine context and looked up from it.
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
