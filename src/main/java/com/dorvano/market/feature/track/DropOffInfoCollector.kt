/*
 * Passes drop-off information into the view model's UI state: each InitialData event becomes an
 * InitialDataState carrying the event's enabled flag and the button text read from it.
 */
package com.dorvano.market.feature.track

import com.dorvano.market.domain.usecase.trackorder.GetTrackOrderDropOffInfoUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class DropOffInfoCollector(
    private val model: TrackOrderViewModel
) : FlowCollector<@JvmSuppressWildcards GetTrackOrderDropOffInfoUseCase.Event> {

    /**
     * Every value goes straight to handleEvent, so states reach uiState in the order the flow
     * delivers them.
     */
    override suspend fun emit(value: GetTrackOrderDropOffInfoUseCase.Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: GetTrackOrderDropOffInfoUseCase.Event) {
        when (event) {
            is GetTrackOrderDropOffInfoUseCase.Event.InitialData -> model.uiState.emit(
                TrackOrderViewModel.TrackOrderUiStateModel.InitialDataState(
                    event.isDropOffEnabled,
                    event.readDropOffButtonText()
                )
            )
        }
    }
}
