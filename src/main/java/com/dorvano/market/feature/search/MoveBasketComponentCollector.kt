/*
 * On a successful basket diff summary, stores the move-basket component on the interactor before
 * asking it to show that component, so the show call sees the new value. Errors are ignored.
 */
package com.dorvano.market.feature.search

import com.dorvano.market.domain.model.event.BasketDiffSummaryEvent
import kotlinx.coroutines.flow.FlowCollector

class MoveBasketComponentCollector(
    private val interactor: MarketSearchTabInteractor,
) : FlowCollector<BasketDiffSummaryEvent> {

    override suspend fun emit(value: BasketDiffSummaryEvent) {
        when (value) {
            is BasketDiffSummaryEvent.Success -> {
                interactor.moveBasketComponent = value.moveBasketComponentBO
                interactor.showMoveBasketComponent()
            }

            is BasketDiffSummaryEvent.Error -> {
            }
        }
    }

}
