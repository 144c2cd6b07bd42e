/*
 * Defines callback-based access to campaigns and announcements, a single campaign's detail, and
 * promo code submission. Each call takes a nullable callback from one of the nested interfaces,
 * and the result arrives through that interface's methods rather than a return value. Failures go
 * through the inherited BaseRepositoryCallback contract.
 */
package com.dorvano.getirfood.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.getirfood.domain.model.responseevents.campaignTab.PromoCodeRequest

interface FoodCampaignRepository: BaseRepository {

    /**
     * Latitude and longitude may be null; showProgress picks which request path the implementation
     * uses.
     */
    fun fetchCampaignsAndAnnouncements(
        showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int,
        currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int, currentActiveService : Int,
        getCampaignsAndAnnouncementsCallback: GetCampaignsAndAnnouncementsCallback?)

    fun fetchCampaignDetail(campaignId: String?, source: String?, isSilent: Boolean, currentActiveService : Int, getCampaignDetailCallback: GetCampaignDetailCallback?)
    
    fun addPromoCode2(pageId: Int, promoCodeRequest: PromoCodeRequest, addPromoCodeCallback: AddPromoCodeCallback?)

    interface GetCampaignDetailCallback : BaseRepositoryCallback {
        fun onCampaignDetailLoaded(campaignBO: CampaignBO?, promptModel: PromptModel?)
    }

    /**
     * A response triggers at most one of these methods or the inherited onError.
     */
    interface AddPromoCodeCallback : BaseRepositoryCallback {
        fun onPromoCodeAdded()
        fun onPromoCodeInfo(promptModel: PromptModel?)
        fun onPromoCodeSuccessPrompt(promptModel: PromptModel?)
    }


    /**
     * Empty and info are outcomes separate from loaded; info carries only a prompt, not data.
     */
    interface GetCampaignsAndAnnouncementsCallback : BaseRepositoryCallback {
        fun onCampaignsAnnouncementsLoaded(
            campaignDTO: CampaignDTO?,
            promptModel: PromptModel?,
        )
        fun onCampaignsAnnouncementsEmpty()
        fun onCampaignsAnnouncementsInfo(promptModel: PromptModel?)
    }
}
