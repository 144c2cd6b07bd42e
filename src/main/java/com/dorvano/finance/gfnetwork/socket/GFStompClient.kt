/*
 * Declares a suspending connect call that takes a URL, optional login and passcode, two header
 * maps and a coroutine context, and returns a GFStompSession.
 */
package com.dorvano.finance.gfnetwork.socket

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface GFStompClient {
    suspend fun connect(
        url: String,
        login: String? = null,
        passcode: String? = null,
        okHttpHeaders: Map<String, String> = emptyMap(),
        stompCustomHeaders: Map<String, String> = emptyMap(),
        sessionCoroutineContext: CoroutineContext = EmptyCoroutineContext
    ): GFStompSession
}
