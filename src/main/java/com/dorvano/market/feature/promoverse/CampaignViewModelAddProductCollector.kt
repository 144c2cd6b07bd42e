/*
 * Flow collector that hands every MarketBasketEvent it receives to the view model's
 * handleBasketEvent, without filtering or changing it.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.manager.basketManager.MarketBasketEvent

import kotlinx.coroutines.flow.FlowCollector

internal class CampaignViewModelAddProductCollector(
    private val viewModel: CampaignViewModel,
) : FlowCollector<MarketBasketEvent> {

    override suspend fun emit(value: MarketBasketEvent) {
        viewModel.handleBasketEvent(value)
    }
}
