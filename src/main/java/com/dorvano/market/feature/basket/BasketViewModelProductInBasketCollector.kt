/*
 * Forwards each basket update event collected from a flow to the view model's onUpdateBasketEvent,
 * together with the isSuggestion flag from the use-case parameter fixed at construction.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase

import kotlinx.coroutines.flow.FlowCollector

class BasketViewModelProductInBasketCollector(
    private val viewModel: BasketViewModel,
    private val param: UpdateBasketUseCase.Param
) : FlowCollector<UpdateBasketEventNew> {
    override suspend fun emit(value: UpdateBasketEventNew) {
        viewModel.onUpdateBasketEvent(value, param.isSuggestion)
    }
}
