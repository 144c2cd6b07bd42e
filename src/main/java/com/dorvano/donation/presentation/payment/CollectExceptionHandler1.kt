/*
 * Coroutine exception handler that registers under the supplied key and, for any uncaught
 * exception, only prints the stack trace.
 */
package com.dorvano.donation.presentation.payment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CollectExceptionHandler1(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }

}
