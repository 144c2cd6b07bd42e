/*
 * Handles uncaught coroutine exceptions by printing their stack trace and doing nothing else.
 */
package com.dorvano.getirmoov.feature.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The coroutine context uses the key given here to look up this element.
 */
internal class WalkthroughExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
