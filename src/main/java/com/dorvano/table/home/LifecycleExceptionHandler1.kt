/*
 * Keyed as CoroutineExceptionHandler, so placing it in a coroutine context replaces any other
 * handler there.
 */
package com.dorvano.table.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Prints uncaught errors of lifecycle-bound flow collection.
class LifecycleExceptionHandler1 : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * The context argument is unused, and the exception is printed without being rethrown.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        exception.printStackTrace()
    }
}
