/*
 * Turns the loading, success or failure resource of the campaigns-and-announcements request into a
 * single ResponseEventGetCampaignsAndAnnouncements. On success, the result is reduced to a prompt
 * model whose numeric code picks the event: 0 maps the payload to a campaign DTO, 17 gives
 * RestartRequired, 65 gives AccountClosed, and any other code gives Failure. The object declares
 * no fields of its own.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.campaignTab

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.campaignTab.ResponseEventGetCampaignsAndAnnouncements

object GetCampaignsAndAnnouncementsEventHandler :
    FoodResponseEventHandler<Resource<CampaignAndAnnouncementResponseModel>, ResponseEventGetCampaignsAndAnnouncements>() {
    override suspend fun invoke(campaign: Resource<CampaignAndAnnouncementResponseModel>): ResponseEventGetCampaignsAndAnnouncements {
        // This when has no else branch, so it compiles only while these three subtypes cover
        // Resource. A Failure whose error carries no code is reported as -203.
        return when (campaign) {
            is Resource.Loading -> ResponseEventGetCampaignsAndAnnouncements.StartLoading
            is Resource.Success -> {
                // Success, AccountClosed and Failure all receive this prompt model.
                // RestartRequired is the only branch that drops it.
                val code = campaign.data.result.toPromptModel()
                when (code.code) {
                    0 -> ResponseEventGetCampaignsAndAnnouncements.Success(
                        ResponseModelMapper.toCampaignDTO(campaign.data), code
                    )
                    17 -> ResponseEventGetCampaignsAndAnnouncements.RestartRequired
                    65 -> ResponseEventGetCampaignsAndAnnouncements.AccountClosed(
                        code
                    )
                    else -> ResponseEventGetCampaignsAndAnnouncements.Failure(code)
                }
            }
            is Resource.Failure -> ResponseEventGetCampaignsAndAnnouncements.FailureByErrorCode(
                campaign.error.code ?: -203
            )
        }
    }
}
