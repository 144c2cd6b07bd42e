/*
 * Forwards every MarketBasketEvent it collects straight to the view model's handleBasketEvent, one
 * at a time, without filtering or changing it.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.manager.basketManager.MarketBasketEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BasketEventCollector(
    private val model: BasketDetailViewModel
) : FlowCollector<MarketBasketEvent> {

    private fun handleEvent(event: MarketBasketEvent) {
        model.handleBasketEvent(event)
    }

    override suspend fun emit(value: MarketBasketEvent) {
        handleEvent(value)
    }
}
