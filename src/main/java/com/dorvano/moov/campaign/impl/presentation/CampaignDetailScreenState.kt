/*
 * Holds the campaign detail screen's whole state as one immutable value. The view model replaces
 * it through copy, so these defaults are what the screen shows before any parameters arrive.
 */
package com.dorvano.moov.campaign.impl.presentation

import com.dorvano.moov.campaign.impl.domain.model.PromoCodeEligibility
import com.dorvano.moov.campaign.impl.presentation.state.CampaignDetailUiState

data class CampaignDetailScreenState(
    val campaignUiState: CampaignDetailUiState = CampaignDetailUiState.Idle,
    val isLoading: Boolean = false,
    val isAnnouncementScreen: Boolean = false,
    val selectedCampaignCode: String? = null,
    val promoEligibility: String? = PromoCodeEligibility.APPLICABLE.code,
    val activityStartSource: String = "",
    val selectedAnnouncementId: Int? = null,
    val isAnnouncementCampaign: Boolean = false,
)
