/*
 * Turns each successful basket progress bar event from a collected flow into a
 * BasketProgressBarData view state and emits it on the category view model's mutable view state.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import kotlinx.coroutines.flow.FlowCollector

class BasketProgressBarCollector(
    private val model: CategoryViewModel
) : FlowCollector<GetBasketProgressBarUseCase.BasketProgressBarEvent.Success> {
    /**
     * Only Success events fit this collector's type, so other event kinds must be filtered out
     * before collecting.
     */
    override suspend fun emit(value: GetBasketProgressBarUseCase.BasketProgressBarEvent.Success) {
        onBasketProgressBarEvent(value)
    }

    private suspend fun onBasketProgressBarEvent(
        event: GetBasketProgressBarUseCase.BasketProgressBarEvent.Success
    ) {
        model.mutableViewState.emit(CategoryViewState.BasketProgressBarData(event.basketProgressBarStatus))
    }
}
