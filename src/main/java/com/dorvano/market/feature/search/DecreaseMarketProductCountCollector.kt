/*
 * Forwards each basket-update event it collects straight to the interactor's handleBasketUpdate,
 * with no filtering and no state of its own.
 */
package com.dorvano.market.feature.search

import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import kotlinx.coroutines.flow.FlowCollector

class DecreaseMarketProductCountCollector(private val interactor: MarketSearchTabInteractor) :
    FlowCollector<MarketUpdateBasketEvent> {
    
    override suspend fun emit(value: MarketUpdateBasketEvent) {
        interactor.handleBasketUpdate(value)
    }
}
