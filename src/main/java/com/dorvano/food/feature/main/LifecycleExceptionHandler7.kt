/*
 * Handles uncaught coroutine exceptions by printing their stack trace, acting as the exception
 * handler of any coroutine context it is added to.
 */
package com.dorvano.food.feature.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The coroutine context finds this element by the key given here, which is typed as
 * CoroutineExceptionHandler.Key.
 */
class LifecycleExceptionHandler7(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is not used; only the throwable's stack trace is printed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
