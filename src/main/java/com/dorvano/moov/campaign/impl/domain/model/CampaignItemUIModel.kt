/*
 * Holds one campaign's display data plus its selection, referral and seen flags. Only id,
 * campaignCode and the optional divider title may be null.
 */
package com.dorvano.moov.campaign.impl.domain.model

data class CampaignItemUIModel(
    val id: Int?,
    val campaignCode: String?,
    val title: String,
    val description: String,
    val imageUrl: String,
    val iconText: String,
    val iconUrl: String,
    val isCampaignSelected: Boolean,
    val isReferralCampaignGained: Boolean,
    val isItemSeenByUser: Boolean,
    val conditionalDividerText: PageTitleItemUIModel?

)
