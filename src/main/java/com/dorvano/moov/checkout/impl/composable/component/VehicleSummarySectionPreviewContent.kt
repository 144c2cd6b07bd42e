/*
 * Preview wrapper that renders vehicleSummarySection for a given state with no-op info and
 * campaign callbacks.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.runtime.Composable
import com.dorvano.moov.checkout.impl.presentation.CheckoutDetailUiState

@Composable
internal fun VehicleSummarySectionPreview(state: CheckoutDetailUiState) {
    vehicleSummarySection(
        state = state,
        onInfoClick = {},
        onCampaignClick = {}
    )
}
