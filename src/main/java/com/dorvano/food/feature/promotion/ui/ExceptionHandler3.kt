/*
 * Handles uncaught coroutine exceptions solely by printing the stack trace to standard error,
 * replacing the thread's default uncaught-exception handling.
 */
package com.dorvano.food.feature.promotion.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler3(it: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(it), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    exception.printStackTrace()
  }
}
