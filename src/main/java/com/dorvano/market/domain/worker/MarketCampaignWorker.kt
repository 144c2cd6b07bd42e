/*
 * Brokers market promotion requests between callers and MarketCampaignRepository. Each public
 * method gathers the request inputs: usually the current active service from
 * ConfigurationRepository, and for the list-style calls a location taken from the destination
 * address or the client location. It then hands everything to the repository together with an
 * anonymous callback. That callback only relays each repository event to the matching worker
 * callback, sometimes under another name, so callers never implement repository interfaces. The
 * worker keeps no state of its own, and every value is read from the injected repositories at call
 * time.
 */
package com.dorvano.market.domain.worker

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.dto.MarketAnnouncementDTO
import com.dorvano.commonfeatures.model.dto.MarketCampaignDTO
import com.dorvano.commonfeatures.model.dto.MarketNotificationDTO
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO
import com.dorvano.core.domain.model.dto.PromoRecommendationsDTO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.dto.ReferralPromoDTO
import com.dorvano.market.repository.MarketCampaignRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The worker only reads destinationAddress, clientLocation and currentActiveService and writes to
 * none of its four dependencies; all request work is delegated to marketCampaignRepository.
 */
class MarketCampaignWorker(
    private val clientRepository: ClientRepository,
    private val marketCampaignRepository: MarketCampaignRepository,
    private val addressRepository: AddressRepository,
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * Loads a page of campaigns. The two page numbers default to null and sit before required
     * parameters, so a caller can omit them only by naming the later arguments; omitted, both
     * reach the repository as null.
     */
    fun getCampaigns(
        showProgress: Boolean,
        pageId: Int,
        showReferAFriend: Boolean,
        sort: Boolean,

        isPromoBadgeEnabled: Boolean,
        nextGeneralPromoPage: Int? = null,
        nextPersonalPromoPage: Int? = null,
        isStarDealsEnabled: Boolean,
        getCampaignWorkerCallback: GetCampaignWorkerCallback
    ) {
        // Prefers the destination address: when destinationAddress is non-null its latLon is used
        // even if that latLon is null. A destination without coordinates therefore yields null
        // latitude and longitude rather than falling back to clientLocation.
        val latLon =
            if (addressRepository.destinationAddress != null) addressRepository.destinationAddress?.latLon ?: null
            else clientRepository.clientLocation
        // A service value of 0 is reported to Crashlytics as a non-fatal, with the value in the
        // message. The request below is still sent with that same 0, because the check only
        // records and does not return.
        if(configurationRepository.currentActiveService == 0) {
            FirebaseCrashlytics.getInstance().recordException(Throwable("MarketCampaignWorker Service type: ${configurationRepository.currentActiveService}"))
        }
        // Arguments are positional and follow the repository's order, not this method's. Latitude
        // and longitude come right after showProgress, each null when no location was resolved,
        // and the active service sits between pageId and showReferAFriend.
        marketCampaignRepository.getCampaigns(
            showProgress,
            latLon?.latitude,
            latLon?.longitude,
            pageId,
            configurationRepository.currentActiveService,
            showReferAFriend,
            sort,
            isPromoBadgeEnabled,
            nextGeneralPromoPage,
            nextPersonalPromoPage,
            isStarDealsEnabled,
            object : MarketCampaignRepository.GetCampaignsCallback {
                // Empty and failed outcomes stay apart: an empty result goes to onEmpty, while a
                // failure carrying a prompt goes to onPrompt, not to onError.
                override fun onCampaignsEmpty() {
                    getCampaignWorkerCallback.onEmpty()
                }

                override fun onCampaignsFailed(promptInfoBO: PromptModel?) {
                    getCampaignWorkerCallback.onPrompt(promptInfoBO)
                }

                // Both error overloads pass straight through, one with an Int code and one with a
                // possibly null PromptModel, so callers must implement both.
                override fun onError(errorCode: Int) {
                    getCampaignWorkerCallback.onError(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    getCampaignWorkerCallback.onError(promptModel)
                }

                // Campaigns and prompt are forwarded unchanged and either may be null, so a loaded
                // event can arrive without data.
                override fun onCampaignLoaded(campaigns: MarketCampaignDTO?, promptInfo: PromptModel?) {
                    getCampaignWorkerCallback.onCampaignsLoaded(campaigns, promptInfo)
                }

            })
    }

    /**
     * Unlike getCampaigns, the service comes from the caller instead of configurationRepository
     * and no Crashlytics check runs. A caller can therefore ask for announcements of a service
     * other than the active one.
     */
    fun getAnnouncements(
        pageId: Int,
        currentActiveService: Int,
        contentType: Int,
        getAnnouncementWorkerCallback: GetAnnouncementWorkerCallback
    ) {
        // Same location rule as getCampaigns: a non-null destination address wins even when its
        // latLon is null.
        val latLon = if (addressRepository.destinationAddress != null) addressRepository.destinationAddress?.latLon ?: null
            else clientRepository.clientLocation
        marketCampaignRepository.getAnnouncements(latLon?.latitude,
            latLon?.longitude, pageId, currentActiveService, contentType,
            object : MarketCampaignRepository.GetAnnouncementsCallback {
                override fun onAnnouncementsLoaded(announcements: MarketAnnouncementDTO?, promptInfo: PromptModel?) {
                    getAnnouncementWorkerCallback.onAnnouncementsLoaded(announcements, promptInfo)
                }

                override fun onAnnouncementsEmpty() {
                    getAnnouncementWorkerCallback.onEmpty()
                }

                // A failed load with a prompt is reported through onPrompt, keeping it separate
                // from the two onError overloads below.
                override fun onAnnouncementsFailed(promptInfo: PromptModel?) {
                    getAnnouncementWorkerCallback.onPrompt(promptInfo)
                }

                override fun onError(promptModel: PromptModel?) {
                    getAnnouncementWorkerCallback.onError(promptModel)
                }

                override fun onError(errorCode: Int) {
                    getAnnouncementWorkerCallback.onError(errorCode)
                }
            })
    }

    /**
     * Mirrors getAnnouncements for notifications. The caller supplies the service and content
     * type, and the location is resolved the same way at call time.
     */
    fun getNotifications(
            pageId: Int,
            currentActiveService: Int,
            contentType: Int,
            getNotificationWorkerCallback: GetNotificationWorkerCallback
    ) {
        val latLon = if (addressRepository.destinationAddress != null) addressRepository.destinationAddress?.latLon ?: null
        else clientRepository.clientLocation
        marketCampaignRepository.getNotifications(
                latLon?.latitude,
                latLon?.longitude,
            pageId,
            currentActiveService,
                contentType,
                object : MarketCampaignRepository.GetNotificationsCallback {
                    override fun onError(promptModel: PromptModel?) {
                        getNotificationWorkerCallback.onError(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        getNotificationWorkerCallback.onError(errorCode)
                    }

                    override fun onNotificationsEmpty() {
                        getNotificationWorkerCallback.onEmpty()
                    }

                    // The repository's failure-with-prompt event is renamed onPrompt, while
                    // onEmpty and both onError overloads pass through unchanged.
                    override fun onNotificationsFailed(promptModel: PromptModel?) {
                        getNotificationWorkerCallback.onPrompt(promptModel)
                    }

                    override fun onNotificationLoaded(notifications: MarketNotificationDTO?, promptInfo: PromptModel?) {
                        getNotificationWorkerCallback.onNotificationsLoaded(notifications, promptInfo)
                    }
                })
    }

    /**
     * Fetches one announcement without any location. Only the active service is added, placed
     * between isSilent and showConditions, and a null announcementId or source is passed on as
     * given.
     */
    fun getAnnouncementDetail(
        announcementId: String?,
        source: String?,
        isSilent: Boolean,
        showConditions: Boolean,
        getAnnouncementDetailWorkerCallback: GetAnnouncementDetailWorkerCallback
    ) {
        marketCampaignRepository.getAnnouncementDetail(
            announcementId,
            source,
            isSilent,
            configurationRepository.currentActiveService,
            showConditions,
            object : MarketCampaignRepository.GetAnnouncementDetailCallback {
                // The repository supplies a non-null AnnouncementsBO, while the worker callback
                // accepts a nullable one, so the value is forwarded without a check.
                override fun onAnnouncementDetailLoaded(
                    announcementsBO: AnnouncementsBO,
                    promptInfo: PromptModel?
                ) {
                    getAnnouncementDetailWorkerCallback.onAnnouncementDetail(announcementsBO, promptInfo)
                }

                // Here a prompt-carrying error goes to onPrompt, because
                // GetAnnouncementDetailWorkerCallback has no PromptModel onError; callers see such
                // errors as prompts.
                override fun onError(promptModel: PromptModel?) {
                    getAnnouncementDetailWorkerCallback.onPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    getAnnouncementDetailWorkerCallback.onError(errorCode)
                }

            })
    }

    /**
     * Unlike the list calls, coordinates come from the caller as lat and lon, either possibly
     * null, and are not resolved from the address or client location.
     */
    fun getCampaignDetail(
        campaignId: String?,
        source: String?,
        isSilent: Boolean,
        showConditions: Boolean,
        orderId: String?,
        isStarDealsEnabled: Boolean,
        lat: Double?,
        lon: Double?,
        promoInUse: String?,
        cardId: String?,
        paymentMethod: Int?,
        warehouseId: String?,
        isNewCheckoutFlowEnabled: Boolean,
        getCampaignDetailWorkerCallback: GetCampaignDetailWorkerCallback
    ) {
        // The repository order differs from this parameter list: showConditions and
        // isStarDealsEnabled precede lat and lon, and orderId follows lon. orderId, promoInUse,
        // cardId and warehouseId are all String?, so swapping two of them still compiles; only the
        // repository signature shows the right order.
        marketCampaignRepository.getCampaignDetail(
            campaignId,
            source,
            isSilent,
            configurationRepository.currentActiveService,
            showConditions,
            isStarDealsEnabled,
            lat,
            lon,
            orderId,
            promoInUse,
            cardId,
            paymentMethod,
            warehouseId,
            isNewCheckoutFlowEnabled,
            object : MarketCampaignRepository.GetCampaignDetailCallback {
                override fun onCampaignDetailLoaded(campaignBO: CampaignBO?, promptInfo: PromptModel?) {
                    getCampaignDetailWorkerCallback.onCampaignDetail(campaignBO, promptInfo)
                }

                // As with announcement details, a PromptModel error becomes onPrompt.
                override fun onError(promptModel: PromptModel?) {
                    getCampaignDetailWorkerCallback.onPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    getCampaignDetailWorkerCallback.onError(errorCode)
                }

            })
    }

    /**
     * Requests recommendations for the active service without any location; orderId and type may
     * be null.
     */
    fun getRecommendations(
            orderId: String?,
            type: String?,
            isPromoBadgeEnabled: Boolean,
            getRecommendationsWorkerCallback: GetRecommendationsWorkerCallback
    ) {
        marketCampaignRepository.getPromoRecommendations(
                configurationRepository.currentActiveService,
                orderId,
                type,
                isPromoBadgeEnabled,
                object : MarketCampaignRepository.GetPromoRecommendationsCallback {
                    override fun onPromoRecommendationsLoaded(
                        recommendationBO: PromoRecommendationsDTO,
                        promptInfo: PromptModel?
                    ) {
                        getRecommendationsWorkerCallback.onRecommendationsLoaded(recommendationBO, promptInfo)
                    }

                    // Unlike the detail calls, a PromptModel error stays an onError here, since
                    // this callback has both onError overloads and no onPrompt.
                    override fun onError(promptModel: PromptModel?) {
                        getRecommendationsWorkerCallback.onError(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        getRecommendationsWorkerCallback.onError(errorCode)
                    }

                })
    }

    /**
     * Takes every promo-selection input from the caller and adds only the location and the active
     * service. selectedCardId is the one non-null String, while selectedPromoId, orderId and
     * warehouseId may be null.
     */
    fun getPromoGroup(
            showProgress: Boolean,
            pageId: Int,
            selectedPaymentType: Int?,
            selectedPromoId: String?,
            selectedCardId: String,
            isShowEligibleList: Boolean,
            concatAppliedPromotion: Boolean,
            selectedBagPreferenceId: Int,
            tipAmount: Double,
            sort: Boolean,
            showConditions: Boolean,
            isPromoBadgeEnabled: Boolean,
            isStarDealsEnabled: Boolean,
            isNewCheckoutFlowEnabled: Boolean,
            orderId: String?,
            warehouseId: String?,
            getPromosForSelectionCallback: GetPromoGroupWorkerCallback
    ) {
        val latLon =
            if (addressRepository.destinationAddress != null) addressRepository.destinationAddress?.latLon ?: null
            else clientRepository.clientLocation
        // Latitude and longitude follow showProgress, and the active service sits between
        // selectedPaymentType and selectedPromoId. Many neighbouring arguments share a type, such
        // as the Boolean flags, so a swap compiles and only the repository signature shows the
        // right order.
        marketCampaignRepository.getPromosForSelection(
            showProgress,
            latLon?.latitude,
            latLon?.longitude,
            pageId,
            selectedPaymentType,
            configurationRepository.currentActiveService,
            selectedPromoId,
            selectedCardId,
            isShowEligibleList,
            concatAppliedPromotion,
            selectedBagPreferenceId,
            tipAmount,
            sort,
            showConditions,
            isPromoBadgeEnabled,
            isStarDealsEnabled,
            isNewCheckoutFlowEnabled,
            orderId,
            warehouseId,
            object : MarketCampaignRepository.GetPromosForSelectionCallback {
                // Outcomes map as in getCampaigns: empty goes to onEmpty, a failure with a prompt
                // to onPrompt, and both error overloads pass through.
                override fun onPromosEmpty() {
                    getPromosForSelectionCallback.onEmpty()
                }

                override fun onPromosFailed(promptInfoBO: PromptModel?) {
                    getPromosForSelectionCallback.onPrompt(promptInfoBO)
                }

                override fun onError(errorCode: Int) {
                    getPromosForSelectionCallback.onError(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    getPromosForSelectionCallback.onError(promptModel)
                }

                // The non-null group from the repository is handed to onPromoGroupLoaded, which
                // also accepts null.
                override fun onPromosLoaded(promoGroupDTO: GetPromoGroupDTO, promptInfo: PromptModel?) {
                    getPromosForSelectionCallback.onPromoGroupLoaded(promoGroupDTO, promptInfo)
                }

            })
    }

    /**
     * Sends only the active service and needs no other input.
     */
    fun getReferralPromo(getReferralPromoWorkerCallback: GetReferralPromoWorkerCallback) {
        marketCampaignRepository.getReferralPromo(
            configurationRepository.currentActiveService,
            object : MarketCampaignRepository.GetReferralPromoCallback {
                // This loaded event carries just the DTO and no PromptModel, unlike every other
                // load in this class.
                override fun onReferralPromoLoaded(
                    referralPromoDTO: ReferralPromoDTO
                ) {
                    getReferralPromoWorkerCallback.onReferralPromoLoaded(referralPromoDTO)
                }

                // Both error overloads are relayed as they are; this callback pair has no
                // onPrompt.
                override fun onError(promptModel: PromptModel?) {
                    getReferralPromoWorkerCallback.onError(promptModel)
                }

                override fun onError(errorCode: Int) {
                    getReferralPromoWorkerCallback.onError(errorCode)
                }
            }
        )
    }

    /**
     * promoId may be null and is passed on unchanged after the active service.
     */
    fun getStarPromoState(promoId: String?, getStarPromoStateCallback: GetStarPromoStateWorkerCallback) {
        marketCampaignRepository.getStarPromoState(
            configurationRepository.currentActiveService,
            promoId,
            object : MarketCampaignRepository.GetStarPromoStateCallback {
                override fun onStarPromoStateLoaded(
                    promoWidgetState: StarPromoResponse,
                    promptInfo: PromptModel?
                ) {
                    getStarPromoStateCallback.onStarPromoStateLoaded(promoWidgetState, promptInfo)
                }

                // A PromptModel error is routed to onPrompt, as in the detail calls, because
                // GetStarPromoStateWorkerCallback has only the Int onError.
                override fun onError(promptModel: PromptModel?) {
                    getStarPromoStateCallback.onPrompt(promptModel)

                }

                override fun onError(errorCode: Int) {
                    getStarPromoStateCallback.onError(errorCode)
                }
            }
        )
    }

    /**
     * Contract for getAnnouncements: a load, an empty result, a prompt, and two error kinds, one
     * with an Int code and one with a possibly null PromptModel.
     */
    interface GetAnnouncementWorkerCallback {
        fun onAnnouncementsLoaded(announcementsDTO: MarketAnnouncementDTO?, promptModel: PromptModel?)
        fun onEmpty()
        fun onPrompt(promptModel: PromptModel?)
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * Detail callbacks have no empty case and no PromptModel onError, so prompts, including those
     * from repository errors, arrive through onPrompt.
     */
    interface GetAnnouncementDetailWorkerCallback {
        fun onAnnouncementDetail(announcement: AnnouncementsBO?, promptModel: PromptModel?)
        fun onPrompt(promptModel: PromptModel?)
        fun onError(errorCode: Int)
    }

    /**
     * Same shape as GetAnnouncementDetailWorkerCallback and fed the same way by getCampaignDetail.
     */
    interface GetCampaignDetailWorkerCallback {
        fun onCampaignDetail(campaignBO: CampaignBO?, promptModel: PromptModel?)
        fun onPrompt(promptModel: PromptModel?)
        fun onError(errorCode: Int)
    }

    /**
     * Used by getCampaigns; its five methods match the five repository events one to one, with the
     * failed event renamed onPrompt.
     */
    interface GetCampaignWorkerCallback {
        fun onCampaignsLoaded(campaignDTO: MarketCampaignDTO?, promptModel: PromptModel?)
        fun onEmpty()
        fun onPrompt(promptModel: PromptModel?)
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * Same five-method shape as the announcement and campaign callbacks, filled by
     * getNotifications.
     */
    interface GetNotificationWorkerCallback {
        fun onNotificationsLoaded(notificationDTO: MarketNotificationDTO?, promptModel: PromptModel?)
        fun onEmpty()
        fun onPrompt(promptModel: PromptModel?)
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * There is no onEmpty or onPrompt here: getRecommendations reports only a load or one of two
     * errors.
     */
    interface GetRecommendationsWorkerCallback {
        fun onRecommendationsLoaded(recommendationsDTO: PromoRecommendationsDTO, promptModel: PromptModel?)
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * onPromoGroupLoaded takes a nullable DTO, though getPromoGroup passes the repository's
     * non-null value.
     */
    interface GetPromoGroupWorkerCallback {
        fun onPromoGroupLoaded(promoGroupDTO: GetPromoGroupDTO?, promptModel: PromptModel?)
        fun onEmpty()
        fun onPrompt(promptModel: PromptModel?)
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * onReferralPromoLoaded receives no PromptModel, and failures arrive only through the two
     * onError overloads.
     */
    interface GetReferralPromoWorkerCallback {
        fun onReferralPromoLoaded(referralPromoDTO: ReferralPromoDTO?)
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * Detail-style shape with prompts and Int errors only and no empty case.
     */
    interface GetStarPromoStateWorkerCallback {
        fun onStarPromoStateLoaded(starPromoWidgetState: StarPromoResponse?, promptModel: PromptModel?)
        fun onPrompt(promptModel: PromptModel?)
        fun onError(errorCode: Int)
    }

}
