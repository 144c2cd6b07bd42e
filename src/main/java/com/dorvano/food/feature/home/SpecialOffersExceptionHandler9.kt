/*
 * A coroutine exception handler, registered under the given key, that prints each uncaught
 * exception's stack trace and takes no other action.
 */
package com.dorvano.food.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SpecialOffersExceptionHandler9(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
