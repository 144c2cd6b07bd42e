/*
 * Forwards every basket update event to the view model's onUpdateBasketEvent, along with the
 * shouldUpdate flag fixed at construction.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.flow.FlowCollector

internal class DecreaseProductCountCollector(
    private val viewModel: BasketViewModel,
    private val shouldUpdate: Boolean
) : FlowCollector<UpdateBasketEventNew> {
    override suspend fun emit(value: UpdateBasketEventNew) {
        viewModel.onUpdateBasketEvent(value, shouldUpdate)
    }
}
