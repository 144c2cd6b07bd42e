/*
 * Forwards each successful basket progress bar event into the view model's UI state stream,
 * wrapping the event's status in a progress bar data model for the screen.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class BasketProgressBarCollector(
    private val viewModel: BasketViewModel
) : FlowCollector<GetBasketProgressBarUseCase.BasketProgressBarEvent.Success> {
    override suspend fun emit(value: GetBasketProgressBarUseCase.BasketProgressBarEvent.Success) {
        viewModel.uiState.emit(
            BasketViewModel.UiStateModel.BasketProgressBarData(
                value.status
            )
        )
    }
}
