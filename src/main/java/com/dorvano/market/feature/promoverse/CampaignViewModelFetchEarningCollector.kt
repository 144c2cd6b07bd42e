/*
 * Collects PromoVerseEvent values into the view model's uiState. Errors and prompt errors hide the
 * savings section and stop refreshing. Loading shows a loader. Success stores the savings and
 * reports them to the tracker.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.domain.model.event.PromoVerseEvent
import com.dorvano.market.feature.promoverse.model.SavingData
import com.dorvano.market.feature.promoverse.model.UIState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CampaignViewModelFetchEarningCollector(
    private val viewModel: CampaignViewModel,
) : FlowCollector<PromoVerseEvent> {

    override suspend fun emit(value: PromoVerseEvent) {
        when (value) {
            is PromoVerseEvent.Error,
            is PromoVerseEvent.PromptError -> {
                viewModel.uiState.update {
                    it.copy(isRefreshing = false, state = UIState.Hidden)
                }
            }
            is PromoVerseEvent.Loading -> {
                viewModel.uiState.update {
                    // Loading leaves isRefreshing as it was; only the error and success branches
                    // clear it.
                    it.copy(state = UIState.Loading)
                }
            }
            is PromoVerseEvent.Success -> {
                // A null response still yields a Loaded state, holding a default SavingData.
                val savingData = value.promoVerseResponse?.toSavingData() ?: SavingData()
                viewModel.uiState.update {
                    it.copy(isRefreshing = false, state = UIState.Loaded(savingData))
                }
                viewModel.tracker.trackSavings(savingData)
            }
        }
    }
}
