/*
 * Calls a callback once after waiting 300 ms, but only if the given scope is still active at that
 * moment.
 */
package com.misalix.gfsdk.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DelayedInvokeCoroutine {

    private val onTimeout: () -> Unit

    constructor(onTimeout: () -> Unit) : super() {
        this.onTimeout = onTimeout
    }

    suspend fun run(coroutineScope: CoroutineScope) {
        delay(300L)
        // This checks the passed scope, which may differ from the coroutine that runs delay.
        if (coroutineScope.isActive) {
            onTimeout()
        }
    }

}
