/*
 * Runs suspend blocks one at a time under a shared Mutex, returning each block's result.
 */
package com.dorvano.market.manager.basketManager

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MarketProductRequestQueue {

    private val mutex = Mutex()

    suspend fun <T> runQueuedRequestSafe(block: suspend () -> T): T {
        mutex.withLock {
            return block()
        }
    }
}
