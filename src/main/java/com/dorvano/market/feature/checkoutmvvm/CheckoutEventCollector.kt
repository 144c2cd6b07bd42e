/*
 * Forwards every checkout event unchanged to the view model's handleCheckoutEvent and adds no
 * logic of its own.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.domain.model.event.CheckoutEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutEventCollector(
    private val viewModel: MarketCheckoutViewModel,
) : FlowCollector<CheckoutEvent> {

    override suspend fun emit(value: CheckoutEvent) = viewModel.handleCheckoutEvent(value)
}
