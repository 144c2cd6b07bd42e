/*
 * Same behaviour as ExceptionPrintHandler: any uncaught coroutine exception that reaches it only
 * has its stack trace printed.
 */
package com.dorvano.local.features.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller-supplied key is what coroutine context lookup matches on, so it must be
 * CoroutineExceptionHandler.Key.
 */
class ExceptionPrintHandlerAlt(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
