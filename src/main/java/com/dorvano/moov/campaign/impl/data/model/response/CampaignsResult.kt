/*
 * Gson payload for the campaigns page: campaign list, referral prompt, conditional campaigns and
 * title texts, all nullable.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * referralPrompt and campaignsPageTitles are read from the JSON keys rafPrompt and titleTexts, so
 * renaming these properties leaves the wire format unchanged.
 */
data class CampaignsResult(
    @SerializedName("campaigns")
    val campaigns: List<CampaignItemResponse>?,
    @SerializedName("rafPrompt")
    val referralPrompt: CampaignReferralPromptResponse?,
    @SerializedName("conditionalCampaigns")
    val conditionalCampaigns: List<ConditionalCampaignItemResponse>?,
    @SerializedName("titleTexts")
    val campaignsPageTitles: CampaignPageTitlesResponse?
)
