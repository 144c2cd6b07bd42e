/*
 * Declares the contract for loading campaigns, announcements, promo groups and campaign details,
 * and for applying promo codes. Each operation reports back through its own callback interface.
 * Every callback extends BaseRepositoryCallback and redeclares both onError overloads, one taking
 * an integer code and one a PromptModel, so callers must handle both kinds of failure alongside
 * the method-specific outcomes. The repository also exposes add and remove hooks for
 * PropertyChangeListener instances.
 */
package com.dorvano.getirartisan.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO

import java.beans.PropertyChangeListener

interface ArtisanCampaignRepository : BaseRepository {
    /**
     * Outcomes of loadCampaignsAndAnnouncements are loaded data with its prompt, a rejection
     * carrying a prompt, an unavailable state with no payload, or either error form.
     */
    interface GetCampaignsAndAnnouncementsCallback : BaseRepositoryCallback {
        fun onCampaignsLoaded(campaignDTO: CampaignDTO?, promptModel: PromptModel?)

        fun onCampaignsRejected(promptModel: PromptModel?)

        fun onCampaignsUnavailable()
        override fun onError(code: Int)

        override fun onError(promptModel: PromptModel)

    }

    interface AddPromoCodeCallback : BaseRepositoryCallback {
        fun onPromoCodeApplied(promptModel: PromptModel?)

        fun onPromoCodeRejected(promptModel: PromptModel?)

        /**
         * Unlike the applied and rejected cases, this outcome receives no PromptModel.
         */
        fun onPromoCodeAlreadyUsed()

        override fun onError(code: Int)

        override fun onError(promptModel: PromptModel)

    }

    interface GetCampaignsWorkerCallback : BaseRepositoryCallback {
        fun onPromoGroupsLoaded(promoGroupDTO: ArtisanPromoGroupDTO?, promptModel: PromptModel?)

        fun onPromoGroupsUnavailable()

        fun onPromoGroupsRejected(promptModel: PromptModel?)

        override fun onError(code: Int)

        override fun onError(promptModel: PromptModel)

    }

    /**
     * This callback has only one success path, so every other outcome arrives through onError.
     */
    interface GetCampaignDetailCallback : BaseRepositoryCallback {
        fun onCampaignDetailLoaded(campaignBO: CampaignBO?, promptModel: PromptModel?)

        override fun onError(code: Int)

        override fun onError(promptModel: PromptModel)

    }

    fun loadCampaignsAndAnnouncements(showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int, currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int, currentActiveService: Int, getCampaignsAndAnnouncementsCallback: GetCampaignsAndAnnouncementsCallback?)

    fun loadCampaignDetail(campaignId: String?, isSilent: Boolean, currentActiveService: Int, destinationAddress: AddressBO?, getCampaignDetailCallback: GetCampaignDetailCallback?)

    override fun removeListener(listener: PropertyChangeListener?)

    override fun addListener(listener: PropertyChangeListener?)

    fun loadPromos(showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int, cardId: String?, currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int, currentActiveService: Int, getCampaignsWorkerCallback: GetCampaignsWorkerCallback?)

    /**
     * Unlike the load methods, code and callback are non-null here, so the implementation calls
     * the callback without safe calls.
     */
    fun applyPromoCode(code: String, addPromoCodeCallback: AddPromoCodeCallback)

}
