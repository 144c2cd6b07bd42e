/*
 * Forwards every MutableSharedFlow member to a private shared flow with no replay and one extra
 * buffer slot, adding no behaviour of its own.
 */
package com.dorvano.table.coroutine

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class MutableConsumableSharedFlow<T> : MutableSharedFlow<T> {

    /**
     * tryEmit fails only while a slow subscriber leaves the single slot full; with no subscribers,
     * values are dropped.
     */
    private val sharedFlow = MutableSharedFlow<T>(extraBufferCapacity = 1)
    override val replayCache: List<T>
        get() = sharedFlow.replayCache

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        sharedFlow.resetReplayCache()
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        sharedFlow.collect(collector)
    }

    override suspend fun emit(value: T) {
        sharedFlow.emit(value)
    }

    override val subscriptionCount: StateFlow<Int>
        get() = sharedFlow.subscriptionCount

    override fun tryEmit(value: T): Boolean {
        return sharedFlow.tryEmit(value)
    }
}
