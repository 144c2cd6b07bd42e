/*
 * Forwards every timer event unchanged into the view model's userOnRentTimerFlow, in the order
 * received, so that flow's collectors see the same sequence.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeViewModelUserOnRentTimerCollector(private val model: MoovHomeViewModel) : FlowCollector<MoovTimerEvent> {
    override suspend fun emit(value: MoovTimerEvent) = onTimerEvent(value)

    private suspend fun onTimerEvent(event: MoovTimerEvent) = model.userOnRentTimerFlow.emit(event)
}
