/*
 * Draws the campaigns section inside a Box through handleAnnouncementState, using the no-campaign
 * string for the empty case and mapping item taps and failures to events.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.presentation.CampaignUiState

private class NoCampaignContentLambda(
    private val uiState: CampaignUiState,
    private val onEvent: (CampaignEvent) -> Unit,
) {
    @Composable
    fun BoxScope.NoCampaignContent() {
        handleAnnouncementState(
            campaignState = uiState.campaigns,
            emptyMessage = stringResource(R.string.gm_announcement_no_campaign),
            onItemClick = { url -> onEvent(CampaignEvent.AnnouncementClick(url)) },
            onFailed = { onEvent(CampaignEvent.CampaignFailure(it)) },
        )
    }
}
