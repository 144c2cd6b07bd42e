/*
 * Relays each response event unchanged to the wrapped collector, acting only as a typed
 * pass-through.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseForwardingCollector3(
    private val collector: FlowCollector<UpdateBasketEventNew>
) : FlowCollector<UpdateBasketEventNew> {

    override suspend fun emit(value: UpdateBasketEventNew) {
        // Suspends while the wrapped collector handles the value, so events keep their order.
        collector.emit(value)
    }
}
