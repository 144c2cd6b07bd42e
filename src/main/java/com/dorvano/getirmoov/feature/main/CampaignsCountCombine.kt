package com.dorvano.getirmoov.feature.main

import com.dorvano.moov.campaign.shared.model.CampaignsInfoUiState

// Copies the state with the flag set only when the count equals 3
internal suspend inline fun combine(
    count: Int,
    campaignsInfoUiState: CampaignsInfoUiState,
) = campaignsInfoUiState.copy(isInProfileScreen = count == 3)
