/*
 * Collects PromoVerseCouponsEvent values into the couponsState of the view model's uiState. A
 * successful load is also tracked and then triggers refreshSections.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.domain.model.event.PromoVerseCouponsEvent
import com.dorvano.market.feature.promoverse.model.CouponsData
import com.dorvano.market.feature.promoverse.model.UIState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CampaignViewModelGetCouponsCollector(
    private val viewModel: CampaignViewModel,
) : FlowCollector<PromoVerseCouponsEvent> {

    override suspend fun emit(value: PromoVerseCouponsEvent) {
        when (value) {
            is PromoVerseCouponsEvent.Error,
            is PromoVerseCouponsEvent.PromptError -> {
                viewModel.uiState.update { it.copy(couponsState = UIState.Hidden) }
            }
            is PromoVerseCouponsEvent.Loading -> {
                viewModel.uiState.update { it.copy(couponsState = UIState.Loading) }
            }
            is PromoVerseCouponsEvent.Success -> {
                // A null response falls back to a default CouponsData, so success always ends in
                // Loaded, never Hidden.
                val coupons = value.promoVerseCouponResponse?.toCouponsData() ?: CouponsData()
                // The coupons are tracked before the state update. refreshSections runs only after
                // couponsState is Loaded, so it sees the new coupons.
                viewModel.tracker.trackCoupons(coupons)
                viewModel.uiState.update { it.copy(couponsState = UIState.Loaded(coupons)) }
                viewModel.refreshSections()
            }
        }
    }
}
