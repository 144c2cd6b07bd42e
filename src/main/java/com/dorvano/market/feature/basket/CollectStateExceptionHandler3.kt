/*
 * Prints the stack trace of an uncaught coroutine exception; when placed in a root coroutine's
 * context, it replaces the default crash handling.
 */
package com.dorvano.market.feature.basket

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CollectStateExceptionHandler3(  ) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
