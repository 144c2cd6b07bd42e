/*
 * Forwards every basket update event to the view model together with the refreshBasket flag
 * captured when the collector was built.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.flow.FlowCollector

internal class ProductCountIncreaseCollector(
    private val viewModel: BasketViewModel,
    private val refreshBasket: Boolean
) : FlowCollector<UpdateBasketEventNew> {
    override suspend fun emit(value: UpdateBasketEventNew) {
        viewModel.onUpdateBasketEvent(value, refreshBasket)
    }
}
