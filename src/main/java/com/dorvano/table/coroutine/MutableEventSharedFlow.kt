/*
 * Forwarding wrapper over a private Unit shared flow with one extra buffer slot, plus emitEvent
 * for firing a signal from non-suspending code.
 */
package com.dorvano.table.coroutine

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class MutableEventSharedFlow: MutableSharedFlow<Unit> {

    private val sharedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override val replayCache: List<Unit>
        get() = sharedFlow.replayCache

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        sharedFlow.resetReplayCache()
    }

    override suspend fun collect(collector: FlowCollector<Unit>): Nothing {
        sharedFlow.collect(collector)
    }

    override suspend fun emit(value: Unit) {
        sharedFlow.emit(value)
    }

    /**
     * The result of tryEmit is discarded: if a slow subscriber has not yet taken the one buffered
     * event, this event is silently lost.
     */
    fun emitEvent() {
        tryEmit(Unit)
    }

    override val subscriptionCount: StateFlow<Int>
        get() = sharedFlow.subscriptionCount

    override fun tryEmit(value: Unit): Boolean {
        return sharedFlow.tryEmit(value)
    }
}
