/*
 * Uncaught-exception handler for coroutines whose only action is printing the failure's stack
 * trace to standard error.
 */
package com.dorvano.food.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class SpecialOffersErrorHandler3 :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is rethrown or reported elsewhere.
        exception.printStackTrace()
    }
}
