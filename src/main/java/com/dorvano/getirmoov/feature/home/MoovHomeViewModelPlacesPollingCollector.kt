/*
 * Turns each ticker tick into a getPlaces call with false. Countdown, invalid and finish events
 * are ignored.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeViewModelPlacesPollingCollector(private val model: MoovHomeViewModel) : FlowCollector<MoovTimerEvent> {
    override suspend fun emit(value: MoovTimerEvent) = onTimerEvent(value)

    private suspend fun onTimerEvent(event: MoovTimerEvent) {
        when (event) {
            is MoovTimerEvent.TickerState -> model.getPlaces(false)

            // These branches return normally and throw nothing, so collection continues and later
            // ticks still reach getPlaces.
            MoovTimerEvent.CountdownFinished,
            MoovTimerEvent.InvalidState,
            MoovTimerEvent.TimerFinish -> {}
        }
    }
}
