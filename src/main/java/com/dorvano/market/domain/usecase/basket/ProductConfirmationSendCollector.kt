/*
 * Turns a producer scope into a flow collector so confirmed update events are pushed into the
 * scope's channel.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ProductConfirmationSendCollector(
    private val scope: ProducerScope<UpdateBasketEventNew>
) : FlowCollector<UpdateBasketEventNew> {

    override suspend fun emit(value: UpdateBasketEventNew) {
        // trySend does not suspend and its failure result is discarded, so an unaccepted event is
        // dropped.
        scope.trySend(value)
    }
}
