/*
 * Drives the pre-rent countdown. Each tick writes the remaining time, converted by toTimerPair, to
 * the pre-rent timer text, and TimerFinish tells the home view model that the timer ended.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for timer events.
 */
class MoovHomeFragmentTimerCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovTimerEvent> {
    override suspend fun emit(value: MoovTimerEvent) {
        handleTimerEvent(value)
    }

    internal suspend fun handleTimerEvent(event: MoovTimerEvent) {
        when (event) {
            // InvalidState and CountdownFinished produce no action.
            MoovTimerEvent.InvalidState -> Unit
            is MoovTimerEvent.TickerState -> fragment.setPreRentTimerText(
                event.peekTime.toTimerPair(),
            )
            MoovTimerEvent.TimerFinish -> fragment.homeViewModel.onTimerFinished()
            MoovTimerEvent.CountdownFinished -> Unit
        }
    }
}
