/*
 * A coroutine exception handler under the key passed in that only prints each exception's stack
 * trace and makes no use of the context.
 */
package com.dorvano.getirmoov.feature.home

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler15(
    key: CoroutineExceptionHandler.Key
) : kotlin.coroutines.AbstractCoroutineContextElement(key),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
