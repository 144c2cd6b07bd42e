/*
 * Defines the contract for loading campaigns, announcements, notifications and promotions, and for
 * applying promo codes and reporting promo sources. Each request method returns nothing and
 * reports its outcome through its own nested callback interface, and every one of these extends
 * BaseRepositoryCallback. Every request except sendPromoSource takes currentActiveService as an
 * Int, and most also take optional coordinates and feature flags. PropertyChangeListener instances
 * from java.beans are registered and removed through the BaseRepository overrides.
 */
package com.dorvano.market.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.dto.MarketAnnouncementDTO
import com.dorvano.commonfeatures.model.dto.MarketCampaignDTO
import com.dorvano.commonfeatures.model.dto.MarketNotificationDTO
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO
import com.dorvano.core.domain.model.dto.PromoRecommendationsDTO
import com.dorvano.market.domain.model.dto.ReferralPromoDTO
import java.beans.PropertyChangeListener

interface MarketCampaignRepository : BaseRepository {
    /**
     * Paging uses pageId together with separate nullable next-page numbers for general and
     * personal promos.
     */
    fun getCampaigns(showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int, currentActiveService: Int, showReferAFriend: Boolean, sort: Boolean, isStarDealsEnabled: Boolean, nextGeneralPromoPage: Int?, nextPersonalPromoPage: Int?, isPromoBadgeEnabled: Boolean, getCampaignsCallback: GetCampaignsCallback?)
    /**
     * Besides the campaign id, this takes nullable order, card, payment method and warehouse
     * context. Its callback declares only a loaded method.
     */
    fun getCampaignDetail(campaignId: String?, source: String?, isSilent: Boolean, currentActiveService: Int, showConditions: Boolean, isStarDealsEnabled: Boolean, lat: Double?, lon: Double?, orderId: String?, promoInUse: String?, cardId: String?, paymentMethod: Int?, warehouseId: String?, isNewCheckoutFlowEnabled: Boolean, getCampaignDetailCallback: GetCampaignDetailCallback?)
    fun getAnnouncementDetail(announcementId: String?, source: String?, isSilent: Boolean, currentActiveService: Int, showConditions: Boolean, getAnnouncementDetailCallback: GetAnnouncementDetailCallback?)
    /**
     * Unlike most requests here, the callback is non-nullable. selectedCardId is a required
     * String, while selectedPromoId may be null, and tipAmount and selectedBagPreferenceId have no
     * null case.
     */
    fun getPromosForSelection(showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int, selectedPaymentType: Int?, currentActiveService: Int, selectedPromoId: String?, selectedCardId: String, isShowEligibleList: Boolean, concatAppliedPromotion: Boolean, selectedBagPreferenceId: Int, tipAmount: Double, sort: Boolean, showConditions: Boolean, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean, isNewCheckoutFlowEnabled: Boolean, orderId: String?, warehouseId: String?, callback: GetPromosForSelectionCallback)
    /**
     * applyMethod defaults to "automatic" when omitted. Because it comes after the callback, a
     * caller that relies on the default passes the callback as the last argument.
     */
    fun addPromoCode(currentActiveService: Int, code: String?, addPromoCodeCallback: AddPromoCodeCallback?, applyMethod: String = "automatic")
    /**
     * getNotifications and getAnnouncements take identical parameters and differ only in their
     * callback types.
     */
    fun getNotifications(latitude: Double?, longitude: Double?, pageId: Int, currentActiveService: Int, contentType: Int, getNotificationsCallback: GetNotificationsCallback?)
    fun getAnnouncements(latitude: Double?, longitude: Double?, pageId: Int, currentActiveService: Int, contentType: Int, getAnnouncementsCallback: GetAnnouncementsCallback?)
    /**
     * This request and the three after it take non-nullable callbacks.
     */
    fun getPromoRecommendations(currentActiveService: Int, orderId: String?, type: String?, isPromoBadgeEnabled: Boolean, callback: GetPromoRecommendationsCallback)
    fun getReferralPromo(currentActiveService: Int, callback: GetReferralPromoCallback)
    fun getStarPromoState(currentActiveService: Int, promoId: String?, getStarPromoStateCallback: GetStarPromoStateCallback)
    /**
     * promoId and source must be non-null here, unlike the nullable ids in the other requests.
     */
    fun sendPromoSource(promoId: String, source: String, promoSourceCallback: SendPromoSourceCallback)
    /**
     * Redeclared from BaseRepository, with nullable listener parameters.
     */
    override fun addListener(listener: PropertyChangeListener?)
    override fun removeListener(listener: PropertyChangeListener?)

    /**
     * Empty, failed and loaded are separate methods, and a loaded page may still carry a null DTO.
     */
    interface GetCampaignsCallback : BaseRepositoryCallback {
        fun onCampaignsEmpty()
        fun onCampaignsFailed(promptModel: PromptModel?)
        fun onCampaignLoaded(campaignDTO: MarketCampaignDTO?, promptModel: PromptModel?)
    }

    interface GetCampaignDetailCallback : BaseRepositoryCallback {
        fun onCampaignDetailLoaded(campaignBO: CampaignBO?, promptModel: PromptModel?)
    }

    interface GetAnnouncementDetailCallback : BaseRepositoryCallback {
        /**
         * Unlike the campaign detail, this business object is non-nullable.
         */
        fun onAnnouncementDetailLoaded(announcementsBO: AnnouncementsBO, promptModel: PromptModel?)
    }

    interface GetPromosForSelectionCallback : BaseRepositoryCallback {
        /**
         * The loaded group is non-null, unlike the nullable DTOs passed to the campaign,
         * notification and announcement callbacks.
         */
        fun onPromosLoaded(promoGroupDTO: GetPromoGroupDTO, promptModel: PromptModel?)
        fun onPromosEmpty()
        fun onPromosFailed(promptModel: PromptModel?)
    }

    /**
     * Applied carries no prompt, while rejected and invalid are separate outcomes, each with an
     * optional prompt.
     */
    interface AddPromoCodeCallback : BaseRepositoryCallback {
        fun onPromoCodeApplied()
        fun onPromoCodeRejected(promptModel: PromptModel?)
        fun onPromoCodeInvalid(promptModel: PromptModel?)
    }

    interface GetNotificationsCallback : BaseRepositoryCallback {
        fun onNotificationsEmpty()
        fun onNotificationsFailed(promptModel: PromptModel?)
        fun onNotificationLoaded(notificationDTO: MarketNotificationDTO?, promptModel: PromptModel?)
    }

    interface GetAnnouncementsCallback : BaseRepositoryCallback {
        fun onAnnouncementsLoaded(announcementDTO: MarketAnnouncementDTO?, promptModel: PromptModel?)
        fun onAnnouncementsEmpty()
        fun onAnnouncementsFailed(promptModel: PromptModel?)
    }

    interface GetPromoRecommendationsCallback : BaseRepositoryCallback {
        fun onPromoRecommendationsLoaded(recommendationBO: PromoRecommendationsDTO, promptModel: PromptModel?)
    }

    interface GetReferralPromoCallback : BaseRepositoryCallback {
        /**
         * Among the loaded methods in this interface, only this one passes no PromptModel.
         */
        fun onReferralPromoLoaded(referralPromoDTO: ReferralPromoDTO)
    }

    interface GetStarPromoStateCallback : BaseRepositoryCallback {
        fun onStarPromoStateLoaded(promoWidgetState: StarPromoResponse, promptModel: PromptModel?)
    }

    /**
     * Adds no methods, so sendPromoSource can report only through what BaseRepositoryCallback
     * declares.
     */
    interface SendPromoSourceCallback : BaseRepositoryCallback
}
