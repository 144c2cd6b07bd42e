/*
 * Converts a nullable campaigns response into the UI model, throwing NoCampaigns when the response
 * or its data is missing.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.CampaignsUIModel
import com.dorvano.moov.campaign.impl.presentation.NoCampaigns

fun CampaignsResponse?.toCampaignsUIModel(): CampaignsUIModel {
    // A null receiver and a null data field both end in the same exception.
    val data = this?.data ?: throw NoCampaigns()
    // mapNotNull drops items whose conversion yields null, and a missing list becomes empty rather
    // than failing.
    val campaigns = data.campaigns?.mapNotNull { it.toCampaignItemUIModel() } ?: emptyList()
    val rafPrompt = data.referralPrompt.toCampaignRafPromptUIModel()
    val conditionalCampaigns =
        data.conditionalCampaigns?.mapNotNull { it.toConditionalPromotion() } ?: emptyList()
    val titleTexts = data.campaignsPageTitles.toCampaignPageTitlesUIModel()
    return CampaignsUIModel(
        campaigns = campaigns,
        rafPrompt = rafPrompt,
        conditionalPromotions = conditionalCampaigns,
        campaignsPageTitles = titleTexts
    )
}
