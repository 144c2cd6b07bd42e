/*
 * Writes each collected progress-bar data item into the view model's mutable UI state, but only
 * while that state is a BasketSuccess.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.feature.newbasket.event.BasketDetailUIState
import com.dorvano.market.feature.newbasket.uidata.BasketProgressBarUIData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BasketDetailProgressBarCollector(
    private val viewModel: BasketDetailViewModel
) : FlowCollector<BasketProgressBarUIData> {

    override suspend fun emit(
        progressBarUIData: BasketProgressBarUIData
    ) {
        onProgressBarData(
            progressBarData = progressBarUIData
        )
    }

    private suspend fun onProgressBarData(
        progressBarData: BasketProgressBarUIData
    ) {

        // update swaps the state atomically. Any state that is not BasketSuccess is returned
        // unchanged, so progress data arriving then is dropped.
        viewModel.mutableUiState.update { currentState ->
            (currentState as? BasketDetailUIState.BasketSuccess)?.copy(
                progressBarUIData = progressBarData
            ) ?: currentState
        }
    }
}
