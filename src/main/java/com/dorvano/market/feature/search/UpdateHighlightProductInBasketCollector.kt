/*
 * Forwards each basket-update event to handleBasketUpdate together with the interactor's
 * predictionQuery, which is read at every emission rather than at construction.
 */
package com.dorvano.market.feature.search

import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import kotlinx.coroutines.flow.FlowCollector

class UpdateHighlightProductInBasketCollector(private val interactor: MarketSearchTabInteractor) :
    FlowCollector<MarketUpdateBasketEvent> {
    
    override suspend fun emit(value: MarketUpdateBasketEvent) {
        interactor.handleBasketUpdate(value, interactor.predictionQuery)
    }
}
