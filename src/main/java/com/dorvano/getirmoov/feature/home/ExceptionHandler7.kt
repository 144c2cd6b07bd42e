/*
 * A coroutine exception handler element that only prints an uncaught exception's stack trace, so
 * the default handler does not receive it.
 */
package com.dorvano.getirmoov.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler7(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
