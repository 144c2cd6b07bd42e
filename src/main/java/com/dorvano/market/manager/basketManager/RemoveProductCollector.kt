/*
 * Forwards every basket event it receives to the wrapped collector without changing, filtering or
 * buffering it.
 */
package com.dorvano.market.manager.basketManager

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveProductCollector(
    private val collector: FlowCollector<MarketBasketEvent>
) : FlowCollector<MarketBasketEvent> {
    override suspend fun emit(value: MarketBasketEvent) {
        collector.emit(value)
    }
}
