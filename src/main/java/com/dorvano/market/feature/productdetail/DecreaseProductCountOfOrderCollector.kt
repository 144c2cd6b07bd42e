package com.dorvano.market.feature.productdetail

import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects basket update events after decreasing the product count of an order
 * and forwards each one to the view model.
 */
internal class DecreaseProductCountOfOrderCollector(
    private val viewModel: ProductDetailViewModel,
    private val source: String
) : FlowCollector<MarketUpdateBasketEvent> {

    /**
     * The transaction id is looked up on each event, so every event uses the id current for source
     * at that moment.
     */
    override suspend fun emit(value: MarketUpdateBasketEvent) {
        viewModel.onUpdateBasketEvent(value, viewModel.getTransactionIdForSource(source))
    }
}
