/*
 * Handles uncaught coroutine exceptions by printing their stack trace; installed in a scope's
 * context, it takes the place of the default uncaught-exception handling.
 */
package com.dorvano.table.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class TrackRestaurantExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
