/*
 * Draws the announcements section inside a Box through handleAnnouncementState, using the
 * no-announcement string for the empty case and mapping item taps and failures to events.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.presentation.CampaignUiState

private class NoAnnouncementContentLambda(
    private val uiState: CampaignUiState,
    private val onEvent: (CampaignEvent) -> Unit,
) {
    @Composable
    fun BoxScope.NoAnnouncementContent() {
        handleAnnouncementState(
            campaignState = uiState.announcements,
            emptyMessage = stringResource(R.string.gm_announcement_no_announcement),
            onItemClick = { url -> onEvent(CampaignEvent.CampaignClick(url)) },
            onFailed = { onEvent(CampaignEvent.CampaignFailure(it)) },
        )
    }
}
