/*
 * Sends market promotion, campaign, announcement, notification and promo-code requests through
 * Retrofit and turns each reply into calls on a listener the caller supplies. Each public method
 * builds a RequestBody or plain arguments and picks an APIDataStore for the service from
 * MarketApiDataStoreManager, storing it in mAPIDataStore. It then creates the call and enqueues it
 * inside a GACallback whose ResponseCallback hands the Retrofit Response to a private handler. The
 * handlers that have a body cast it to the expected model, build a PromptModel from the result's
 * code, dialog and toasts, and dispatch on that result code. Some methods take an isSilent or
 * showProgress flag that picks a two-argument GACallback or one that also carries
 * getLoadingCallback() and the call.
 */
package com.dorvano.market.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.api.model.AnnouncementResponseModel
import com.dorvano.common.api.model.CampaignAnnouncementResponseModel
import com.dorvano.common.api.model.GetAnnouncementDetailResponse
import com.dorvano.common.api.model.GetCampaignDetailResponse
import com.dorvano.common.api.model.NotificationResponseModel
import com.dorvano.common.api.util.GACallback
import com.dorvano.common.api.util.GACallback.ResponseCallback
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.domain.model.basket.response.GetPromoWidgetStateResponse
import com.dorvano.market.api.RequestBody
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.model.GetPromoGroupResponseModel
import com.dorvano.market.api.model.promoGroupResponseToDTO
import com.dorvano.market.api.model.GetPromoRecommendationsResponseModel
import com.dorvano.market.api.model.promoRecommendationResponseToDTO
import com.dorvano.market.api.model.GetReferralPromoResponseModel
import com.dorvano.market.api.model.referralPromoResponseToDTO
import com.dorvano.market.manager.MarketApiDataStoreManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response

@StabilityInferred(parameters = 0)
class MarketCampaignRepositoryImpl(
    private val marketApiDataStoreManager: MarketApiDataStoreManager
) : BaseRepositoryImpl(), MarketCampaignRepository {

    /**
     * Every public method assigns this field before it creates its call, so it holds the store
     * used by the most recent request. Reading it before any request method has run throws
     * UninitializedPropertyAccessException. Each enqueued call is held in a local, so a later
     * reassignment does not change a call that is already queued.
     */
    private lateinit var mAPIDataStore: APIDataStore

    override fun getAnnouncementDetail(
        announcementId: String?,
        source: String?,
        isSilent: Boolean,
        currentActiveService: Int,
        showConditions: Boolean,
        getAnnouncementDetailCallback: MarketCampaignRepository.GetAnnouncementDetailCallback?
    ) {
        // The body carries showConditions in every case. It carries source only when the value is
        // neither null nor empty, so the key is left out entirely rather than sent blank.
        val requestBody = RequestBody()
        if (!source.isNullOrEmpty()) {
            requestBody.put("source", source)
        }
        requestBody.put("showConditions", showConditions)
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.getAnnouncementDetail(announcementId, requestBody)
        // The lambda ignores its type argument and passes the raw Response on, so
        // handleAnnouncementDetailResponse performs the actual cast to
        // GetAnnouncementDetailResponse.
        val responseCallback = ResponseCallback<GetAnnouncementDetailResponse> { response: Response<*> ->
            handleAnnouncementDetailResponse(
                getAnnouncementDetailCallback,
                response
            )
        }
        // When isSilent is true, the two-argument GACallback is used and no loading callback is
        // passed. Otherwise the call itself, getLoadingCallback() from BaseRepositoryImpl and
        // false are passed along as well.
        if (isSilent) {
            call.enqueue(GACallback(responseCallback, getAnnouncementDetailCallback))
        } else {
            call.enqueue(
                GACallback(
                    responseCallback,
                    getAnnouncementDetailCallback,
                    getLoadingCallback(),
                    call,
                    false
                )
            )
        }
    }

    override fun getCampaignDetail(
        campaignId: String?,
        source: String?,
        isSilent: Boolean,
        currentActiveService: Int,
        showConditions: Boolean,
        isStarDealsEnabled: Boolean,
        lat: Double?,
        lon: Double?,
        orderId: String?,
        promoInUse: String?,
        cardId: String?,
        paymentMethod: Int?,
        warehouseId: String?,
        isNewCheckoutFlowEnabled: Boolean,
        getCampaignDetailCallback: MarketCampaignRepository.GetCampaignDetailCallback?
    ) {
        // Unlike getPromosForSelection, this method skips nullable fields when they are null, so
        // the server never sees an explicit null for lat, lon, promoInUse, cardId or warehouseId.
        val requestBody = RequestBody()
        // Here source is gated by the isPresent() extension, whereas getAnnouncementDetail tests
        // isNullOrEmpty().
        if (source.isPresent()) {
            requestBody.put("source", source)
        }
        requestBody.put("showConditions", showConditions)
        requestBody.put("isStarDealsEnabled", isStarDealsEnabled)
        lat?.let { requestBody.put("lat", it) }
        lon?.let { requestBody.put("lon", it) }
        promoInUse?.let { requestBody.put("promoInUse", it) }
        cardId?.let { requestBody.put("cardId", it) }
        // paymentMethod is sent only when it is non-null and not -1. For example, 2 is sent, while
        // -1 fails this outer test and null is dropped by the inner let, so neither adds the key.
        if ((paymentMethod == null || paymentMethod != -1)) {
            paymentMethod?.let { requestBody.put("paymentMethod", it) }
        }
        warehouseId?.let { requestBody.put("warehouseId", it) }
        val isNewCheckout = isNewCheckoutFlowEnabled
        // orderId is sent only on the old checkout flow. If isNewCheckoutFlowEnabled is true, the
        // order id is dropped even when one is given.
        if (!isNewCheckout && orderId != null) {
            requestBody.put("orderId", orderId)
        }
        // The flag is added only for the exact, case-sensitive source "Checkout". Other sources,
        // and a null source, do not carry isNewCheckoutFlowEnabled at all.
        if (source == "Checkout") {
            requestBody.put("isNewCheckoutFlowEnabled", isNewCheckout)
        }
        // The data store is chosen only after the body is complete. The body does not depend on
        // it, so this order could change without affecting the request contents.
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.getCampaignDetail(campaignId, requestBody)
        val responseCallback = ResponseCallback<GetCampaignDetailResponse> { response: Response<*> ->
            handleCampaignDetailResponse(
                getCampaignDetailCallback,
                response
            )
        }
        // This uses the same silent versus loading choice as getAnnouncementDetail, driven by
        // isSilent.
        if (isSilent) {
            call.enqueue(GACallback(responseCallback, getCampaignDetailCallback))
        } else {
            call.enqueue(
                GACallback(
                    responseCallback,
                    getCampaignDetailCallback,
                    getLoadingCallback(),
                    call,
                    false
                )
            )
        }
    }

    override fun getReferralPromo(
        currentActiveService: Int,
        callback: MarketCampaignRepository.GetReferralPromoCallback
    ) {
        // This request takes no body or arguments beyond the chosen store. Its GACallback always
        // gets the loading callback, because there is no silent variant.
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.getReferralCode()
        // The response lambda is written inline here rather than held in a local, but it routes to
        // handleReferralPromoResponse in the same way as the other methods.
        call.enqueue(
            GACallback(
                ResponseCallback<GetReferralPromoResponseModel> { response: Response<*> ->
                    handleReferralPromoResponse(
                        callback,
                        response
                    )
                },
                callback,
                getLoadingCallback(),
                call,
                false
            )
        )
    }

    override fun getNotifications(
        latitude: Double?,
        longitude: Double?,
        pageId: Int,
        currentActiveService: Int,
        contentType: Int,
        getNotificationsCallback: MarketCampaignRepository.GetNotificationsCallback?
    ) {
        // Coordinates, page and content type go to getNotifications as direct arguments, not
        // through a RequestBody. The null latitude and longitude are handed on as they are.
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.getNotifications(
            latitude,
            longitude,
            pageId,
            contentType
        )
        val responseCallback = ResponseCallback<NotificationResponseModel> { response: Response<*> ->
            handleNotificationsResponse(
                getNotificationsCallback,
                response
            )
        }
        // Notifications are always fetched with the loading callback attached, whatever the
        // caller's context.
        call.enqueue(
            GACallback(
                responseCallback,
                getNotificationsCallback,
                getLoadingCallback(),
                call,
                false
            )
        )
    }

    override fun getStarPromoState(
        currentActiveService: Int,
        promoId: String?,
        starPromoStateCallback: MarketCampaignRepository.GetStarPromoStateCallback
    ) {
        // promoId is passed through even when it is null.
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.getStarPromoState(promoId)
        val responseCallback = ResponseCallback<GetPromoWidgetStateResponse> { response: Response<*> ->
            handleStarPromoStateResponse(
                starPromoStateCallback,
                response
            )
        }
        // The two-argument GACallback is used here, so no loading callback is attached to this
        // request.
        call.enqueue(
            GACallback(
                responseCallback,
                starPromoStateCallback
            )
        )
    }

    override fun getAnnouncements(
        latitude: Double?,
        longitude: Double?,
        pageId: Int,
        currentActiveService: Int,
        contentType: Int,
        getAnnouncementsCallback: MarketCampaignRepository.GetAnnouncementsCallback?
    ) {
        // This mirrors getNotifications: it uses the same four arguments, passed in the same
        // order, to a different endpoint.
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.getAnnouncements(
            latitude,
            longitude,
            pageId,
            contentType
        )
        val responseCallback = ResponseCallback<AnnouncementResponseModel> { response: Response<*> ->
            handleAnnouncementsResponse(
                getAnnouncementsCallback,
                response
            )
        }
        call.enqueue(
            GACallback(
                responseCallback,
                getAnnouncementsCallback,
                getLoadingCallback(),
                call,
                false
            )
        )
    }

    override fun addPromoCode(
        currentActiveService: Int,
        code: String?,
        addPromoCodeCallback: MarketCampaignRepository.AddPromoCodeCallback?,
        applyMethod: String
    ) {
        // The code is put into the body even when it is null. applyMethod is non-nullable and is
        // always sent.
        val requestBody = RequestBody()
        requestBody.put("code", code)
        requestBody.put("applyMethod", applyMethod)
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.addPromo(requestBody)
        val addPromoResponseCallback =
            ResponseCallback<BaseResponseModel> { response: Response<*> ->
                handleAddPromoCodeResponse(
                    addPromoCodeCallback,
                    response
                )
            }
        val gaCallback = GACallback(
            addPromoResponseCallback,
            addPromoCodeCallback,
            getLoadingCallback(),
            call,
            false
        )
        // The GACallback is held in a local before enqueueing, but it is built the same way as the
        // loading variants elsewhere, with the call and false.
        call.enqueue(gaCallback)
    }

    override fun getCampaigns(
        showProgress: Boolean,
        latitude: Double?,
        longitude: Double?,
        pageId: Int,
        currentActiveService: Int,
        showReferAFriend: Boolean,
        sort: Boolean,
        isPromoBadgeEnabled: Boolean,
        nextGeneralPromoPage: Int?,
        nextPersonalPromoPage: Int?,
        isStarDealsEnabled: Boolean,
        getCampaignsCallback: MarketCampaignRepository.GetCampaignsCallback?
    ) {
        // The store lookup runs before the service-type check, so the call goes ahead for service
        // type 0 too, and the Crashlytics record below does not stop it.
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        // A service type of 0 is reported to Crashlytics
        if (currentActiveService == 0) {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("MarketCampaignRepositoryImpl Service type: $currentActiveService"))
        }
        // All paging and feature flags are passed to getPromos as plain arguments. The nullable
        // next-page values are handed on as they are.
        val promos = mAPIDataStore.getPromos(
            latitude,
            longitude,
            pageId,
            showReferAFriend,
            sort,
            isPromoBadgeEnabled,
            nextGeneralPromoPage,
            nextPersonalPromoPage,
            isStarDealsEnabled
        )
        val responseCallback = ResponseCallback<CampaignAnnouncementResponseModel> { response: Response<*> ->
            handleCampaignsResponse(
                getCampaignsCallback,
                response
            )
        }
        // showProgress plays the same role that isSilent does elsewhere, with the opposite
        // meaning: true attaches the loading callback.
        if (showProgress) {
            promos.enqueue(
                GACallback(
                    responseCallback,
                    getCampaignsCallback,
                    getLoadingCallback(),
                    promos,
                    false
                )
            )
        } else {
            promos.enqueue(GACallback(responseCallback, getCampaignsCallback))
        }
    }

    override fun sendPromoSource(
        promoId: String,
        source: String,
        promoSourceCallback: MarketCampaignRepository.SendPromoSourceCallback
    ) {
        val requestBody = RequestBody()
        requestBody.put("source", source)
        // The store is looked up with the fixed argument 3 rather than with a service supplied by
        // the caller.
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(3)
        val call = mAPIDataStore.sendPromoSource(promoId, requestBody)
        // The lambda is typed as ResponseCallback<Any> and hands the response to
        // handlePromoSourceResponse, which has an empty body. Any outcome is therefore visible
        // only through what GACallback does with promoSourceCallback.
        val responseCallback =
            ResponseCallback<Any> { response: Response<*> -> handlePromoSourceResponse(response) }
        val gaCallback = GACallback(responseCallback, promoSourceCallback)
        call.enqueue(gaCallback)
    }

    override fun getPromoRecommendations(
        currentActiveService: Int,
        orderId: String?,
        type: String?,
        isPromoBadgeEnabled: Boolean,
        callback: MarketCampaignRepository.GetPromoRecommendationsCallback
    ) {
        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        // orderId and type may be null and are passed as they are, alongside the badge flag.
        val call = mAPIDataStore.getPromoRecommendedProducts(orderId, type, isPromoBadgeEnabled)
        call.enqueue(
            GACallback(
                ResponseCallback<GetPromoRecommendationsResponseModel> { response: Response<*> ->
                    handlePromoRecommendationsResponse(
                        callback,
                        response
                    )
                },
                callback,
                getLoadingCallback(),
                call,
                false
            )
        )
    }

    override fun getPromosForSelection(
        showProgress: Boolean,
        latitude: Double?,
        longitude: Double?,
        pageId: Int,
        selectedPaymentType: Int?,
        currentActiveService: Int,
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
        isNewCheckoutFlowEnabled : Boolean,
        orderId: String? ,
        warehouseId: String? ,
        callback: MarketCampaignRepository.GetPromosForSelectionCallback
    ) {
        // Every field goes into the body unconditionally, including nullable ones such as lat,
        // lon, paymentMethod, promoInUse and warehouseId. How a null is encoded therefore depends
        // on RequestBody.put.
        val requestBody = RequestBody()
        requestBody.put("lat", latitude)
        requestBody.put("lon", longitude)
        requestBody.put("pageId", pageId)
        // The nullable selectedPaymentType is sent under the key paymentMethod. The -1 exclusion
        // used in getCampaignDetail is not applied here.
        requestBody.put("paymentMethod", selectedPaymentType)
        requestBody.put("promoInUse", selectedPromoId)
        requestBody.put("isShowEligibleList", isShowEligibleList)
        requestBody.put("concatAppliedPromotion", concatAppliedPromotion)
        requestBody.put("cardId", selectedCardId)
        requestBody.put("selectedBagPreferenceId", selectedBagPreferenceId)
        requestBody.put("tipAmount", tipAmount)
        requestBody.put("sort", sort)
        requestBody.put("showConditions", showConditions)
        // isPromoBadgeEnabled is sent under the key isShowOnlyTabPromo, not under a key of its own
        // name.
        requestBody.put("isShowOnlyTabPromo", isPromoBadgeEnabled)
        requestBody.put("isStarDealsEnabled", isStarDealsEnabled)
        // As in getCampaignDetail, orderId is sent only when the new checkout flow is off.
        if (!isNewCheckoutFlowEnabled) {
            requestBody.put("orderId", orderId)
        }
        requestBody.put ("warehouseId", warehouseId)
        // Unlike getCampaignDetail, the flag here is always sent, whatever the source.
        requestBody.put ("isNewCheckoutFlowEnabled", isNewCheckoutFlowEnabled)

        mAPIDataStore = marketApiDataStoreManager.getApiDataStore(currentActiveService)
        val call = mAPIDataStore.getPromoGroup(requestBody)
        val responseCallback = ResponseCallback<GetPromoGroupResponseModel> { response: Response<*> ->
            handlePromosForSelectionResponse(
                callback,
                response
            )
        }
        // A true showProgress attaches the loading callback. A false one enqueues the silent
        // two-argument form.
        if (showProgress) {
            call.enqueue(
                GACallback(
                    responseCallback,
                    callback,
                    getLoadingCallback(),
                    call,
                    false
                )
            )
        } else {
            call.enqueue(GACallback(responseCallback, callback))
        }
    }

    private fun handleAddPromoCodeResponse(
        callback: MarketCampaignRepository.AddPromoCodeCallback?,
        response: Response<*>
    ) {
        try {
            // A null body leads to no callback at all. A body of another type makes the cast throw
            // ClassCastException, which the catch below turns into onError(-203).
            val responseModel = response.body() as BaseResponseModel?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                // The code from the result picks the listener method. Only codes 0 and 143 and
                // code 65 pass the PromptModel, while code 17 calls onPromoCodeApplied without
                // arguments.
                when (responseModel.result.code) {
                    // Result code 143 is handled the same way as 0
                    0, 143 -> callback?.onPromoCodeInvalid(
                        model
                    )

                    17 -> callback?.onPromoCodeApplied()
                    65 -> callback?.onPromoCodeRejected(model)
                    else -> callback?.onError(model)
                }
            }
        } catch (e: Exception) {
            // Any exception, whether from the cast or from reading result or from a listener
            // method itself, is reported with the integer overload -203 instead of a PromptModel.
            callback?.onError(-203)
        }
    }

    private fun handleAnnouncementDetailResponse(
        callback: MarketCampaignRepository.GetAnnouncementDetailCallback?,
        response: Response<*>
    ) {
        try {
            // The body is cast to the announcement-detail model. Code 0 leads to the loaded
            // callback, and any other code leads to onError(model).
            val responseModel = response.body() as GetAnnouncementDetailResponse?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                when (responseModel.result.code) {
                    0 -> {
                        // If the code is 0 but the announcement or its data is null, nothing is
                        // called. The listener then gets neither a success nor an error for this
                        // reply.
                        if (responseModel.data.announcement != null && responseModel.data.announcement!!.data != null) {
                            callback?.onAnnouncementDetailLoaded(
                                responseModel.data.announcement!!.data!!,
                                model
                            )
                        }
                    }

                    else -> callback?.onError(model)
                }
            }
        } catch (e: Exception) {
            // As in the other handlers, exceptions thrown inside the callback methods are caught
            // here too and reported as onError(-203).
            callback?.onError(-203)
        }
    }

    private fun handleAnnouncementsResponse(
        callback: MarketCampaignRepository.GetAnnouncementsCallback?,
        response: Response<*>
    ) {
        try {
            val responseModel = response.body() as AnnouncementResponseModel?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                // On code 0, ResponseModelMapper converts the whole response into the market
                // announcement DTO. Code 17 calls the empty callback without a PromptModel, and
                // code 65 passes the model to the failed callback.
                when (responseModel.result.code) {
                    0 -> callback?.onAnnouncementsLoaded(
                        ResponseModelMapper.toMarketAnnouncementDTO(
                            responseModel
                        ), model
                    )

                    17 -> callback?.onAnnouncementsEmpty()

                    65 -> callback?.onAnnouncementsFailed(model)

                    else -> callback?.onError(model)
                }
            }
        } catch (e: Exception) {
            callback?.onError(-203)
        }
    }

    private fun handleCampaignDetailResponse(
        callback: MarketCampaignRepository.GetCampaignDetailCallback?,
        response: Response<*>
    ) {
        try {
            val responseModel = response.body() as GetCampaignDetailResponse?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                when (responseModel.result.code) {
                    // The campaign is handed over as it appears in the response data, without any
                    // mapping, along with the PromptModel.
                    0 -> callback?.onCampaignDetailLoaded(
                        responseModel.data.campaign,
                        model
                    )

                    else -> callback?.onError(model)
                }
            }
        } catch (e: Exception) {
            callback?.onError(-203)
        }
    }

    private fun handleCampaignsResponse(
        callback: MarketCampaignRepository.GetCampaignsCallback?,
        response: Response<*>
    ) {
        try {
            val responseModel = response.body() as CampaignAnnouncementResponseModel?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                // The dispatch follows the same pattern as for announcements: code 0 is mapped
                // through ResponseModelMapper.toMarketCampaignDTO, 17 counts as empty and 65 as
                // failed, and every other code goes to onError(model).
                when (responseModel.result.code) {
                    0 -> callback?.onCampaignLoaded(
                        ResponseModelMapper.toMarketCampaignDTO(responseModel),
                        model
                    )

                    17 -> callback?.onCampaignsEmpty()

                    65 -> callback?.onCampaignsFailed(model)

                    else -> callback?.onError(model)
                }
            }
        } catch (e: Exception) {
            callback?.onError(-203)
        }
    }

    private fun handleNotificationsResponse(
        callback: MarketCampaignRepository.GetNotificationsCallback?,
        response: Response<*>
    ) {
        try {
            val responseModel = response.body() as NotificationResponseModel?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                // Code 0 is mapped with toMarketNotificationDTO before it reaches the listener.
                // Codes 17 and 65 lead to the empty and failed callbacks, in the same way as for
                // campaigns.
                when (responseModel.result.code) {
                    0 -> callback?.onNotificationLoaded(
                        ResponseModelMapper.toMarketNotificationDTO(responseModel),
                        model
                    )

                    17 -> callback?.onNotificationsEmpty()
                    65 -> callback?.onNotificationsFailed(model)
                    else -> callback?.onError(model)
                }
            }
        } catch (e: Exception) {
            callback?.onError(-203)
        }
    }

    private fun handlePromoSourceResponse(response: Response<*>) {
    }

    private fun handlePromoRecommendationsResponse(
        callback: MarketCampaignRepository.GetPromoRecommendationsCallback,
        response: Response<*>
    ) {
        try {
            val responseModel = response.body() as GetPromoRecommendationsResponseModel?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                // The callback here is non-nullable, so it is called directly. On code 0, the body
                // is converted with the promoRecommendationResponseToDTO extension.
                when (responseModel.result.code) {
                    0 -> callback.onPromoRecommendationsLoaded(
                        responseModel.promoRecommendationResponseToDTO(),
                        model
                    )

                    else -> callback.onError(model)
                }
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }
    }

    private fun handlePromosForSelectionResponse(
        callback: MarketCampaignRepository.GetPromosForSelectionCallback,
        response: Response<*>
    ) {
        // This handler has no try/catch, unlike the others, so a failed cast or an exception
        // during mapping is not turned into onError(-203) and leaves the method.
        val responseModel = response.body() as GetPromoGroupResponseModel?
        if (responseModel != null) {
            val model = PromptModel(
                responseModel.result.code,
                responseModel.result.dialog,
                responseModel.result.toasts
            )
            // Codes 0, 17 and 65 go to the loaded, empty and failed callbacks, with
            // promoGroupResponseToDTO converting the group on success.
            when (responseModel.result.code) {
                0 -> callback.onPromosLoaded(
                    responseModel.promoGroupResponseToDTO(), model
                )

                17 -> callback.onPromosEmpty()

                65 -> callback.onPromosFailed(model)

                else -> callback.onError(model)
            }
        }
    }

    private fun handleReferralPromoResponse(
        callback: MarketCampaignRepository.GetReferralPromoCallback,
        response: Response<*>
    ) {
        try {
            val responseModel = response.body() as GetReferralPromoResponseModel?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                when (responseModel.result.code) {
                    // On success, only the converted referral DTO is passed. The PromptModel built
                    // above reaches the listener only on a non-zero code.
                    0 -> callback.onReferralPromoLoaded(
                        responseModel.referralPromoResponseToDTO()
                    )

                    else -> callback.onError(model)
                }
            }
        } catch (e: Exception) {
            callback.onError(-203)
        }
    }

    private fun handleStarPromoStateResponse(
        callback: MarketCampaignRepository.GetStarPromoStateCallback?,
        response: Response<*>
    ) {
        try {
            val responseModel = response.body() as GetPromoWidgetStateResponse?
            if (responseModel != null) {
                val model = PromptModel(
                    responseModel.result.code,
                    responseModel.result.dialog,
                    responseModel.result.toasts
                )
                when (responseModel.result.code) {
                    // The data from the widget-state response is passed through without mapping.
                    // The listener is nullable here, although getStarPromoState always passes a
                    // non-null one.
                    0 -> callback?.onStarPromoStateLoaded(
                        responseModel.data,
                        model
                    )

                    else -> callback?.onError(model)
                }
            }
        } catch (e: Exception) {
            callback?.onError(-203)
        }
    }
}
