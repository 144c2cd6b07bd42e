/*
 * Collects PromoVersePromoEvent values into promoState of the view model's uiState. On success it
 * stores the promo data, then calls onPromosLoaded and refreshSections in that order.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.domain.model.event.PromoVersePromoEvent
import com.dorvano.market.feature.promoverse.model.PromoData
import com.dorvano.market.feature.promoverse.model.UIState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CampaignViewModelGetPromosCollector(
    private val viewModel: CampaignViewModel,
) : FlowCollector<PromoVersePromoEvent> {

    override suspend fun emit(value: PromoVersePromoEvent) {
        when (value) {
            is PromoVersePromoEvent.Error,
            is PromoVersePromoEvent.PromptError -> {
                viewModel.uiState.update { it.copy(promoState = UIState.Hidden) }
            }
            is PromoVersePromoEvent.Loading -> {
                viewModel.uiState.update { it.copy(promoState = UIState.Loading) }
            }
            is PromoVersePromoEvent.Success -> {
                // A null response is mapped to a default PromoData rather than hiding the section.
                val promoData = value.promoVersePromoResponse?.toPromoData() ?: PromoData()
                viewModel.uiState.update { it.copy(promoState = UIState.Loaded(promoData)) }
                // Both follow-up calls run after promoState is Loaded, so they observe the new
                // promos.
                viewModel.onPromosLoaded()
                viewModel.refreshSections()
            }
        }
    }
}
