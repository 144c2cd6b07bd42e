/*
 * Represents each possible outcome of fetching campaigns and announcements as a sealed set of
 * events, so a `when` over them can be exhaustive. Loading markers, prompt-bearing outcomes and a
 * numeric error-code case are the alternatives.
 */
package com.dorvano.getirfood.domain.model.responseevents.campaignTab

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.CampaignDTO

sealed class ResponseEventGetCampaignsAndAnnouncements {
    object StartLoading: ResponseEventGetCampaignsAndAnnouncements()
    object StopLoading: ResponseEventGetCampaignsAndAnnouncements()

    data class Failure(val prompt: PromptModel) : ResponseEventGetCampaignsAndAnnouncements()
    data class AccountClosed(val prompt: PromptModel) : ResponseEventGetCampaignsAndAnnouncements()
    /**
     * Success pairs the campaign with a prompt, so a successful result still carries a message to
     * show.
     */
    data class Success(val campaign: CampaignDTO, val prompt: PromptModel): ResponseEventGetCampaignsAndAnnouncements()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetCampaignsAndAnnouncements()
    object RestartRequired : ResponseEventGetCampaignsAndAnnouncements()
}
