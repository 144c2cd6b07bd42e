/*
 * Registers as a CoroutineExceptionHandler context element and handles uncaught coroutine
 * exceptions by printing their stack trace.
 */
package com.dorvano.food.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class SpecialOffersErrorHandler11 :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception stops here and is not rethrown.
        exception.printStackTrace()
    }
}
