/*
 * Handles current-basket events for the home tab. On success it caches the merged order in the
 * home items and saves it through the set-current-order use case, with the service identifier and
 * item-list flag fixed at construction. It then derives the basket amount text and emits it. Coded
 * errors are shown by number, prompt errors as prompts, and failure and loading are ignored.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.model.event.GetCurrentBasketEvent
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import kotlinx.coroutines.flow.FlowCollector

class SetCurrentOrderCollector (
    private val viewModel: MarketHomeTabViewModel,
    private val serviceIdentifier: Int,
    private val isFromAnItemList: Boolean
) : FlowCollector<GetCurrentBasketEvent> {
    override suspend fun emit(value: GetCurrentBasketEvent) {
        handleCurrentOrder(value)
    }

    private suspend fun handleCurrentOrder(event: GetCurrentBasketEvent) {
        when (event) {
            is GetCurrentBasketEvent.Success -> {
                // buildMergeOrder runs twice, once for the cache and once for the use-case
                // parameter. A null homeItemsData skips only the cache step, and the save still
                // happens.
                viewModel.homeItemsData?.currentOrder = viewModel.buildMergeOrder(event.currentBasket)
                viewModel.setCurrentOrderUseCase.invoke(
                    MarketSetCurrentOrderUseCase.Param(
                        serviceIdentifier = serviceIdentifier,
                        currentOrder = viewModel.buildMergeOrder(event.currentBasket),
                        isFromAnItemList = isFromAnItemList,
                        initialSaveProducts = true
                    )
                )
                // The amount is the basket's totalPriceText only when the basket has at least one
                // product. A missing basket, an empty or null product list, or a null text all
                // give "".
                viewModel.basketAmount = event.currentBasket?.basket?.let { let ->
                    if (let.products.isNullOrEmpty().not()) {
                        event.currentBasket.basket?.totalPriceText ?: ""
                    } else {
                        ""
                    }
                } ?: ""
                viewModel.emitBasketAmount()
            }
            is GetCurrentBasketEvent.Error -> {
                event.errorCode?.let {
                    viewModel.showError(it.toInt())
                }
            }
            is GetCurrentBasketEvent.Failure -> {}
            GetCurrentBasketEvent.Loading -> {}
            is GetCurrentBasketEvent.PromptError -> {
                viewModel.showPrompt(event.promptModel)
            }
        }
    }
}
