/*
 * A coroutine exception handler registered under the key passed to the constructor; any uncaught
 * exception that reaches it is only printed as a stack trace, and nothing else happens.
 */
package com.dorvano.getirmoov.feature.main

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CollectWithLifecycleExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    kotlinx.coroutines.CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
