/*
 * Coroutine exception handler that only prints the stack trace of an exception reaching it to
 * standard error; nothing is rethrown, retried or shown to the user.
 */
package com.dorvano.getirtaxi.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TaxiHomeFragmentCollectWithLifecycleDefault3(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
