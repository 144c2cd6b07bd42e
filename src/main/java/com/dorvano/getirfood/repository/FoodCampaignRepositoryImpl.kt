/*
 * Implements the campaign repository by sending requests through the food API data store and
 * turning each response's result code into a single callback method. Every method hands the
 * data-store call and the caller's callback to an inherited helper, either assignCallback or
 * enqueue2, along with a lambda that routes the body and prompt to a handler. The caller's
 * showProgress or isSilent flag decides which helper is used. Handlers return nothing and only
 * invoke the nullable callback, so when the callback is null their work has no visible effect.
 */
package com.dorvano.getirfood.repository

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.common.manager.ApiDataStoreManager
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore
import com.dorvano.getirfood.domain.model.responseevents.campaignTab.PromoCodeRequest

class FoodCampaignRepositoryImpl(
    private val marketApiDataStoreManager: ApiDataStoreManager,
    private val mGetirFoodAPIDataStore: GetirFoodAPIDataStore,
) : BaseRepositoryImpl(), FoodCampaignRepository {

    override fun fetchCampaignsAndAnnouncements(
        showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int, currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int, currentActiveService : Int, getCampaignsAndAnnouncementsCallback: FoodCampaignRepository.GetCampaignsAndAnnouncementsCallback?,
    ) {
        // When showProgress is true the request goes through assignCallback, otherwise through
        // enqueue2; both send the same data-store request with the same arguments and handler.
        if (showProgress) {
            assignCallback(mGetirFoodAPIDataStore.getCampaignsAndAnnouncements(latitude, longitude, pageId,
                currentSelectedDeliveryType, currentSelectedPaymentType), getCampaignsAndAnnouncementsCallback) { responseBody, promptModel ->
                handleCampaignsAnnouncementsResponse(responseBody!!, promptModel, getCampaignsAndAnnouncementsCallback)
            }
        } else {
            enqueue2(mGetirFoodAPIDataStore.getCampaignsAndAnnouncements(
                latitude, longitude, pageId,
                currentSelectedDeliveryType, currentSelectedPaymentType), getCampaignsAndAnnouncementsCallback) { responseBody, promptModel ->
                handleCampaignsAnnouncementsResponse(responseBody!!, promptModel, getCampaignsAndAnnouncementsCallback)
            }
        }
    }

    private fun handleCampaignsAnnouncementsResponse(
        responseBody: CampaignAndAnnouncementResponseModel,
        promptModel: PromptModel,
        loyaltyListCallback: FoodCampaignRepository.GetCampaignsAndAnnouncementsCallback?,
    ) {
        // Result code mapping: 0 maps the body to a CampaignDTO and reports it as loaded, 65
        // reports info with the prompt, and 17 reports empty. Any other code, such as 5, goes to
        // onError with the prompt. The calling lambda asserts the body non-null with !!, so this
        // handler never receives null.
        when (responseBody.result.code) {
            0 ->
                loyaltyListCallback?.onCampaignsAnnouncementsLoaded(
                    ResponseModelMapper.toCampaignDTO(responseBody), promptModel)
            65 ->
                loyaltyListCallback?.onCampaignsAnnouncementsInfo(promptModel)
            17 -> loyaltyListCallback?.onCampaignsAnnouncementsEmpty()
            else -> loyaltyListCallback?.onError(promptModel)
        }
    }

    /**
     * The flag's sense is the reverse of the list fetch: isSilent true uses enqueue2, and false
     * uses assignCallback.
     */
    override fun fetchCampaignDetail(campaignId: String?, source: String?, isSilent: Boolean, currentActiveService : Int, getCampaignDetailCallback: FoodCampaignRepository.GetCampaignDetailCallback?) {

        if (isSilent) {
            enqueue2(mGetirFoodAPIDataStore.getCampaignDetail(campaignId, source), getCampaignDetailCallback) { responseBody, promptModel ->
                handleCampaignDetailResponse(responseBody!!, promptModel, getCampaignDetailCallback)
            }
        } else {
            assignCallback(mGetirFoodAPIDataStore.getCampaignDetail(campaignId, source), getCampaignDetailCallback) { responseBody, promptModel ->
                handleCampaignDetailResponse(responseBody!!, promptModel, getCampaignDetailCallback)
            }
        }
    }

    private fun handleCampaignDetailResponse(
        responseBody: GetCampaignDetailResponseModel,
        promptModel: PromptModel,
        getCampaignDetailCallback: FoodCampaignRepository.GetCampaignDetailCallback?,
    ) {
        // Any exception, whether from reading the result code or data or thrown by the callback
        // itself, is caught and reported as onError(-203) instead of the prompt.
        try {
            // Only code 0 delivers data.campaign. Every other code, including 17 and 65, goes to
            // onError with the prompt.
            if (responseBody.result.code == 0) {
                getCampaignDetailCallback?.onCampaignDetailLoaded(
                    responseBody.data.campaign, promptModel)
            } else {
                getCampaignDetailCallback?.onError(promptModel)
            }
        } catch (e: Exception) {
            getCampaignDetailCallback?.onError(-203)
        }
    }

    override fun addPromoCode2(
        pageId: Int,
        promoCodeRequest: PromoCodeRequest,
        addPromoCodeCallback: FoodCampaignRepository.AddPromoCodeCallback?,
    ) {
        // Unlike the two fetches, this always uses assignCallback; there is no silent path.
        assignCallback(mGetirFoodAPIDataStore.addPromoCode(pageId, promoCodeRequest), addPromoCodeCallback) { responseBody, promptModel ->
            handleAddPromoCodeResponse(addPromoCodeCallback, responseBody, promptModel)
        }
    }

    /**
     * Uses no instance state: everything it needs, including the callback, is passed in.
     */
    companion object {
        private fun handleAddPromoCodeResponse(
            addPromoCodeCallback: FoodCampaignRepository.AddPromoCodeCallback?,
            responseBody: BaseResponseModel?,
            promptModel: PromptModel,
        ) {
            try {
                // The !! sits inside the try, so a null body becomes onError(-203) instead of
                // propagating. The codes mean different things here than in the campaign list: 17
                // means added, 0 and 143 both show the success prompt, 65 shows info, and any
                // other code, such as 1, is an error with the prompt.
                when (responseBody!!.result.code) {
                    17 -> addPromoCodeCallback?.onPromoCodeAdded()
                    0 -> addPromoCodeCallback?.onPromoCodeSuccessPrompt(promptModel)
                    143 -> addPromoCodeCallback?.onPromoCodeSuccessPrompt(promptModel)
                    65 -> addPromoCodeCallback?.onPromoCodeInfo(promptModel)
                    else -> addPromoCodeCallback?.onError(promptModel)
                }
            } catch (e: Exception) {
                addPromoCodeCallback?.onError(-203)
            }
        }
    }

}
