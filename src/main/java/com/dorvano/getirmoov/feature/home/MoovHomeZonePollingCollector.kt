/*
 * On each timer tick, refreshes one zone type by reading the view model's current zone and passing
 * it back to its update method; all other timer events are ignored.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeZonePollingCollector(
    private val viewModel: MoovHomeViewModel,
    private val zoneType: ZoneType,
) : FlowCollector<MoovTimerEvent> {

    override suspend fun emit(event: MoovTimerEvent) {
        handleTimerEvent(event)
    }

    suspend fun handleTimerEvent(event: MoovTimerEvent) {
        when (event) {
            MoovTimerEvent.InvalidState -> Unit
            is MoovTimerEvent.TickerState -> {
                // The zone is read again on every tick, so each refresh starts from the latest
                // value and not from one captured when the collector was made.
                viewModel.updateZone(zoneType, viewModel.zoneFor(zoneType))
            }
            MoovTimerEvent.TimerFinish -> Unit
            MoovTimerEvent.CountdownFinished -> Unit
        }
    }
}
