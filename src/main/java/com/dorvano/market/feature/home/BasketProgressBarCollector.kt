/*
 * Forwards each successful basket progress-bar event to the view model's view-state flow as a
 * GetBasketProgressBar state carrying the event's status. The collector's type admits only the
 * Success event, so no other outcome reaches it.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import kotlinx.coroutines.flow.FlowCollector

class BasketProgressBarCollector(private val viewModel: MarketHomeTabViewModel) : FlowCollector<GetBasketProgressBarUseCase.BasketProgressBarEvent.Success> {
    override suspend fun emit(value: GetBasketProgressBarUseCase.BasketProgressBarEvent.Success) {
        handleProgressBar(value)
    }

    private suspend fun handleProgressBar(success: GetBasketProgressBarUseCase.BasketProgressBarEvent.Success) {
        viewModel.viewStateFlow.emit(MarketHomeTabViewState.GetBasketProgressBar(success.status))
    }
}
