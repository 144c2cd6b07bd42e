/*
 * Maps order-note events to UI states. DisableDropOffAtDoor becomes the matching state object.
 * OrderNote becomes ShowOrderNoteInfo with its note text, do-not-knock flag and drop-off-at-door
 * flag.
 */
package com.dorvano.market.feature.track

import com.dorvano.market.domain.usecase.trackorder.GetOrderNotesUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class OrderNoteCollector(
    private val model: TrackOrderViewModel
) : FlowCollector<@JvmSuppressWildcards GetOrderNotesUseCase.Event> {

    override suspend fun emit(value: GetOrderNotesUseCase.Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: GetOrderNotesUseCase.Event) {
        when (event) {
            GetOrderNotesUseCase.Event.DisableDropOffAtDoor -> model.uiState.emit(
                TrackOrderViewModel.TrackOrderUiStateModel.DisableDropOffAtDoor
            )
            is GetOrderNotesUseCase.Event.OrderNote -> {
                val isDropOffAtDoorEnabled = event.isDropOffAtDoorEnabled
                val doNotKnockEnabled = event.isDoNotKnockEnabled
                val text = event.clientNoteText
                // The arguments go as text, then do-not-knock, then drop-off-at-door, not in the
                // order the fields are read above; swapping the two Booleans would still compile,
                // so keep this order.
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.ShowOrderNoteInfo(
                        text,
                        doNotKnockEnabled,
                        isDropOffAtDoorEnabled
                    )
                )
            }
        }
    }
}
