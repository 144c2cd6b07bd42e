/*
 * Keeps a campaign UI state and event callback so that, inside a Box, the just-for-me section is
 * drawn by handleJustForMeState.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.dorvano.moov.campaign.impl.presentation.CampaignUiState

private class CampaignContentLambda(
    private val uiState: CampaignUiState,
    private val onEvent: (CampaignEvent) -> Unit,
) {
    @Composable
    fun BoxScope.campaignContent() {
        // isInitialized is fed from isAllItemsSeen, so that flag decides what handleJustForMeState
        // treats as initialized.
        handleJustForMeState(
            justForMeState = uiState.justForMeItems,
            isInitialized = uiState.isAllItemsSeen,
            onEvent = onEvent,
        )
    }
}
