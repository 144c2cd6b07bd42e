/*
 * Collects polling timer events and calls the view model's fetchOnRentVehicleLocation on each
 * ticker tick. Finish, countdown and invalid events do nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeViewModelOnRentLocationCollector(private val model: MoovHomeViewModel) : FlowCollector<MoovTimerEvent> {
    /**
     * Each value is passed straight to onTimerEvent, so the collector keeps no state between
     * events.
     */
    override suspend fun emit(value: MoovTimerEvent) = onTimerEvent(value)

    private suspend fun onTimerEvent(event: MoovTimerEvent) {
        when (event) {
            is MoovTimerEvent.TickerState -> model.fetchOnRentVehicleLocation()
            MoovTimerEvent.TimerFinish,
            MoovTimerEvent.CountdownFinished,
            MoovTimerEvent.InvalidState -> {}
        }
    }
}
