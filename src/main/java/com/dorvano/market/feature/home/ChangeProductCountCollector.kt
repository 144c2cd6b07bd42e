/*
 * Ties one recommended-list action and its product to a basket-update flow. Each event is passed
 * unchanged to the view model's handleBasketUpdateEvent together with both, so every action needs
 * its own collector instance.
 */
package com.dorvano.market.feature.home

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import com.dorvano.market.feature.home.model.RecommendedItemListActionData
import kotlinx.coroutines.flow.FlowCollector

class ChangeProductCountCollector(
    private val viewModel: MarketHomeTabViewModel,
    private val data: RecommendedItemListActionData,
    private val product: MarketProductBO
) : FlowCollector<MarketUpdateBasketEvent> {
    override suspend fun emit(value: MarketUpdateBasketEvent) {
        handleBasketUpdate(value)
    }

    private suspend fun handleBasketUpdate(event: MarketUpdateBasketEvent) {
        // Every event kind, including loading and errors, is decided in the view model, not here.
        viewModel.handleBasketUpdateEvent(event, data, product)
    }
}
