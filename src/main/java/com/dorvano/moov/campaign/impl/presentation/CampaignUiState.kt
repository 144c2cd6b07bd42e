/*
 * Immutable campaign screen state with the selected tab and three separate CampaignViewState
 * lists; defaults start on JustForMe, every list Idle, both flags false.
 */
package com.dorvano.moov.campaign.impl.presentation

import com.dorvano.moov.campaign.impl.presentation.state.CampaignViewState
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes

data class CampaignUiState(
    val selectedTab: CampaignTabTypes = CampaignTabTypes.JustForMe,
    val justForMeItems: CampaignViewState = CampaignViewState.Idle,
    val announcements: CampaignViewState = CampaignViewState.Idle,
    val campaigns: CampaignViewState = CampaignViewState.Idle,
    val isAddCouponCodeEnabled: Boolean = false,
    val isAllItemsSeen : Boolean = false
)
