/*
 * Collects WalkthroughItemsEvent values and stores the mapped walkthrough in the view model's
 * uiState on success.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.domain.model.event.WalkthroughItemsEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CampaignViewModelGetWalkthroughCollector(
    private val viewModel: CampaignViewModel,
) : FlowCollector<WalkthroughItemsEvent> {

    override suspend fun emit(value: WalkthroughItemsEvent) {
        // An Error event changes nothing, so any walkthrough stored earlier stays in uiState.
        when (value) {
            is WalkthroughItemsEvent.Success -> {
                viewModel.uiState.update { it.copy(walkthrough = value.walkthroughBO.toPromoVerseWalkthrough()) }
            }
            is WalkthroughItemsEvent.Error -> Unit
        }
    }
}
