/*
 * Wraps a collector of prompt-with-callback events and forwards each emitted event to it
 * unchanged, with no filtering or transformation.
 */
package com.dorvano.market.manager.basketManager

import kotlinx.coroutines.flow.FlowCollector

internal class PromptCallbackCollector(
    private val collector: FlowCollector<MarketBasketEvent.HasPromptAndClickCallback>
) : FlowCollector<MarketBasketEvent.HasPromptAndClickCallback> {
    override suspend fun emit(value: MarketBasketEvent.HasPromptAndClickCallback) {
        collector.emit(value)
    }
}
