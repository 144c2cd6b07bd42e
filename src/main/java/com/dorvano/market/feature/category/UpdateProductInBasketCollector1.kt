/*
 * Flow collector that passes each basket update event to the view model's onUpdateBasketEvent,
 * together with the product it was built for.
 */
package com.dorvano.market.feature.category

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProductInBasketCollector1(
    private val model: CategoryViewModel,
    private val bo: MarketProductBO
) : FlowCollector<MarketUpdateBasketEvent> {
    override suspend fun emit(value: MarketUpdateBasketEvent) {
        model.onUpdateBasketEvent(value, bo)
    }

}
