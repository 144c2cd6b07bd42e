/*
 * Updates the on-rent timer text on each tick of a timer flow, converting the peek time with
 * toTimerPair. All other timer events are ignored.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for timer ticker events.
 */
class MoovHomeFragmentTimerTickerCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovTimerEvent> {
    override suspend fun emit(value: MoovTimerEvent) {
        handleTimerTicker(value)
    }

    internal suspend fun handleTimerTicker(event: MoovTimerEvent) {
        when (event) {
            MoovTimerEvent.InvalidState -> Unit
            is MoovTimerEvent.TickerState -> fragment.setOnRentTimerText(
                event.peekTime.toTimerPair(),
            )
            // Unlike the pre-rent timer collector, TimerFinish here makes no view model call.
            MoovTimerEvent.TimerFinish -> Unit
            MoovTimerEvent.CountdownFinished -> Unit
        }
    }
}
