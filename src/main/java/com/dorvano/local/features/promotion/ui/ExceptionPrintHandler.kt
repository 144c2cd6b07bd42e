/*
 * Coroutine context element that handles uncaught coroutine exceptions by printing their stack
 * trace and taking no other action.
 */
package com.dorvano.local.features.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key goes to the base element, so the caller must pass CoroutineExceptionHandler.Key for
 * coroutines to find this handler.
 */
class ExceptionPrintHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
