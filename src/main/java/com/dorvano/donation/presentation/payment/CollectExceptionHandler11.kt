/*
 * Handles uncaught coroutine exceptions by printing their stack trace and does no other recovery;
 * it is stored in a context under the given key.
 */
package com.dorvano.donation.presentation.payment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CollectExceptionHandler11(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }

}
