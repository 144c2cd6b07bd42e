/*
 * Relays each timer event to the view model's timerEvents flow; for the two finishing events it
 * also calls the matching view model handler after the relay.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeVehiclePreRentTimerCollector(
    private val viewModel: MoovHomeViewModel,
) : FlowCollector<MoovTimerEvent> {

    override suspend fun emit(event: MoovTimerEvent) {
        handleTimerEvent(event)
    }

    /**
     * The when covers all four event kinds with no else branch, so a new event type must be
     * handled here.
     */
    suspend fun handleTimerEvent(event: MoovTimerEvent) {
        when (event) {
            MoovTimerEvent.InvalidState -> viewModel.timerEvents.emit(event)
            is MoovTimerEvent.TickerState -> viewModel.timerEvents.emit(event)
            MoovTimerEvent.CountdownFinished -> {
                // Emitting before the callback means timerEvents receives the finish event before
                // onCountdownFinished runs.
                viewModel.timerEvents.emit(event)
                viewModel.onCountdownFinished()
            }
            MoovTimerEvent.TimerFinish -> {
                // Same order as the countdown case: relay the event first, then run the pre-rent
                // finish handler.
                viewModel.timerEvents.emit(event)
                viewModel.onPreRentTimerFinished()
            }
        }
    }
}
