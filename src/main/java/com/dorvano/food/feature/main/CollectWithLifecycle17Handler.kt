/*
 * Handles uncaught coroutine exceptions by printing the stack trace and nothing more. The
 * constructor's parameter type forces its context key to be CoroutineExceptionHandler.Key.
 */
package com.dorvano.food.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CollectWithLifecycle17Handler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
