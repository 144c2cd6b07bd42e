/*
 * Prints the stack trace of any uncaught coroutine exception it receives and takes no other
 * action.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Constructed with CoroutineExceptionHandler.Key so the coroutine machinery locates it as the
 * context's handler.
 */
class PromotionExceptionHandler37(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
