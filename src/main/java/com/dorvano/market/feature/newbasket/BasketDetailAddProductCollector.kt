/*
 * Forwards each basket event collected from a flow straight to the view model's
 * onMarketBasketEvent, with no filtering or handling of its own.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.manager.basketManager.MarketBasketEvent

import kotlinx.coroutines.flow.FlowCollector

class BasketDetailAddProductCollector(
    private val viewModel: BasketDetailViewModel
) : FlowCollector<MarketBasketEvent> {

    override suspend fun emit(
        marketBasketEvent: MarketBasketEvent
    ) {
        viewModel.onMarketBasketEvent(
            marketBasketEvent
        )
    }
}
