/*
 * Builds a cold polling flow that counts up from 0, waits the interval before each number and
 * emits it as a tick event. A zero interval yields one invalid-state event instead.
 */
package com.dorvano.getirmoov.util

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class MoovPollingHelper(pollingIntervalInSeconds: Long) {
    /**
     * Built on first access, then reused; 5 seconds becomes a 5000 ms delay.
     */
    val pollingFlow: Flow<MoovTimerEvent> by lazy {
        startPollingInterval(TimeUnit.SECONDS.toMillis(pollingIntervalInSeconds))
    }

    fun startPollingInterval(intervalInMillis: Long): Flow<MoovTimerEvent> {
        if (intervalInMillis == 0L) {
            return flow { emit(MoovTimerEvent.InvalidState) }
        }

        return (0L..Integer.MAX_VALUE)
            .asFlow()
            .onEach { delay(intervalInMillis) }
            .onCompletion { MoovTimerEvent.TimerFinish }
            .map { MoovTimerEvent.TickerState(MoovTimerModel(it)) }
    }

    companion object
}
