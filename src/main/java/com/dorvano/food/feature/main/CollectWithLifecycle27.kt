/*
 * Builds a fresh CoroutineExceptionHandler that prints the stack trace of each uncaught exception
 * and takes no other action.
 */
package com.dorvano.food.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun getExceptionHandler27(): CoroutineExceptionHandler {
    // Using the CoroutineExceptionHandler key lets a coroutine context find this object when a
    // coroutine fails without handling its exception.
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
