/*
 * Printing the stack trace is the only handling given to uncaught coroutine exceptions here; the
 * element is looked up in a context by the given key.
 */
package com.dorvano.donation.presentation.payment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CollectExceptionHandler15(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }

}
