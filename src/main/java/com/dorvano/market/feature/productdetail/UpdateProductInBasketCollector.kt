/*
 * Relays each basket update event to the view model, with the transaction id kept for the source
 * named in the count change given at construction.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProductInBasketCollector(
    private val model: ProductDetailViewModel,
    private val countChange: MarketProductCountChangeModel,
) : FlowCollector<MarketUpdateBasketEvent> {

    override suspend fun emit(value: MarketUpdateBasketEvent) {
        val transactionId = model.getTransactionIdForSource(countChange.source)
        model.onUpdateBasketEvent(value, transactionId)
    }
}
