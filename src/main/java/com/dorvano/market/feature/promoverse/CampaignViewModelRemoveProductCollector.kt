/*
 * Collector that forwards each MarketBasketEvent unchanged to handleBasketEvent, exactly as the
 * add-product collector does.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.manager.basketManager.MarketBasketEvent

import kotlinx.coroutines.flow.FlowCollector

internal class CampaignViewModelRemoveProductCollector(
    private val viewModel: CampaignViewModel,
) : FlowCollector<MarketBasketEvent> {

    override suspend fun emit(value: MarketBasketEvent) {
        viewModel.handleBasketEvent(value)
    }
}
