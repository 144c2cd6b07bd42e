/*
 * Context element that takes uncaught coroutine exceptions and prints their stack traces, leaving
 * the failing context unused; it sits under the supplied handler key.
 */
package com.dorvano.donation.presentation.payment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CollectExceptionHandler13(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }


}
