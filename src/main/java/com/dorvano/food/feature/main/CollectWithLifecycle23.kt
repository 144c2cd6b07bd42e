/*
 * Creates a new CoroutineExceptionHandler on every call; it prints each uncaught exception's stack
 * trace and takes no further action.
 */
package com.dorvano.food.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun getExceptionHandler23(): CoroutineExceptionHandler {
    // The CoroutineExceptionHandler key is what a coroutine context uses to find this element when
    // an exception goes unhandled.
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
