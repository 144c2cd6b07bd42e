/*
 * Coroutine exception handler that only prints the stack trace of an uncaught failure, registered
 * under the CoroutineExceptionHandler key so context lookup finds it.
 */
package com.dorvano.food.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class SpecialOffersErrorHandler1 :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is rethrown or passed on.
        exception.printStackTrace()
    }

}
