/*
 * Collects PromoVerseReferAFriendEvent values into referralState of the view model's uiState:
 * Hidden for errors and prompt errors, and Loading while the request runs.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.domain.model.event.PromoVerseReferAFriendEvent
import com.dorvano.market.feature.promoverse.model.UIState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CampaignViewModelGetReferAFriendCollector(
    private val viewModel: CampaignViewModel,
) : FlowCollector<PromoVerseReferAFriendEvent> {

    override suspend fun emit(value: PromoVerseReferAFriendEvent) {
        when (value) {
            is PromoVerseReferAFriendEvent.Error,
            is PromoVerseReferAFriendEvent.PromptError -> {
                viewModel.uiState.update { it.copy(referralState = UIState.Hidden) }
            }
            is PromoVerseReferAFriendEvent.Loading -> {
                viewModel.uiState.update { it.copy(referralState = UIState.Loading) }
            }
            is PromoVerseReferAFriendEvent.Success -> {
                // Unlike the coupon and promo collectors, a null response or null mapped result is
                // not replaced by a default; the referral section becomes Hidden instead of
                // Loaded.
                val referral = value.promoVerseReferAFriendResponse?.toReferAFriendData()
                if (referral != null) {
                    // Loaded is only ever set with a non-null referral.
                    viewModel.uiState.update { it.copy(referralState = UIState.Loaded(referral)) }
                } else {
                    viewModel.uiState.update { it.copy(referralState = UIState.Hidden) }
                }
            }
        }
    }
}
