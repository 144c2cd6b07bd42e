/*
 * Turns a polling period in seconds into a lazily built flow of numbered ticker events, each
 * emitted after waiting one interval, or a single InvalidState event when the period is zero.
 */
package com.dorvano.common.util.helper

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PollingHelper(pollingIntervalInSeconds: Long) {

    private fun startPollingInterval(
        intervalInMillis: Long
    ): Flow<MarketTimerEvent> {
        // A zero interval yields one InvalidState event and no ticks.
        return if (intervalInMillis != 0L) {
            (0..TIMER_MAX_LIMIT)
                .asFlow() // makes a Flow from the given range
                .onStart { MarketTimerEvent.BeginState }
                .onEach { delay(intervalInMillis) }
                .onCompletion {
                    MarketTimerEvent.TimerFinish
                }
                .map { MarketTimerEvent.TickerState(it) }
        } else {
            flow {
                emit(MarketTimerEvent.InvalidState)
            }
        }
    }

    val pollingIntervalFlow by lazy {
        // Built on first access, for example 5 seconds becomes 5000 ms; the flow is cold, so each
        // collector counts from 0 again.
        startPollingInterval(TimeUnit.SECONDS.toMillis(pollingIntervalInSeconds))
    }

    companion object {
        /**
         * Upper bound of the tick range 0..Int.MAX_VALUE.
         */
        private const val TIMER_MAX_LIMIT = Int.MAX_VALUE.toLong()
    }
}
