/*
 * Exception handler element with the same behaviour: an uncaught coroutine exception is only
 * printed as a stack trace to standard error.
 */
package com.dorvano.local.features.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Takes its context key from the caller, who passes CoroutineExceptionHandler.Key so the element
 * acts as the handler.
 */
internal class ShopLifecycleExceptionHandler15(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
