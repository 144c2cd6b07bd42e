/*
 * Gson-bound holder for the two optional page title entries, readyToUseCampaigns and
 * conditionalCampaigns; either is null when absent.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CampaignPageTitlesResponse(
    @SerializedName("readyToUseCampaigns")
    val readyToUseCampaigns: PageTitleItemResponse?,
    @SerializedName("conditionalCampaigns")
    val conditionalCampaigns: PageTitleItemResponse?
)
