/*
 * Relays every basket update event collected from a flow to the view model, together with a
 * transaction id.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent

import kotlinx.coroutines.flow.FlowCollector

internal class BasketEventCollector(
    private val model: ProductDetailViewModel,
    private val source: String
) : FlowCollector<MarketUpdateBasketEvent> {

    override suspend fun emit(value: MarketUpdateBasketEvent) {
        // The id is looked up again on each event, not once when the collector is built.
        val transactionId = model.getTransactionIdForSource(source)
        model.onUpdateBasketEvent(value, transactionId)
    }
}
