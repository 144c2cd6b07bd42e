/*
 * Implements the campaign repository on top of GetirArtisanAPIDataStore. Each method obtains a
 * call from the data store, attaches a response handler and turns the response's result code into
 * a specific callback method. The three load methods pass the call to the inherited assignCallback
 * or enqueue helpers, chosen by a flag, with an identical handler on either branch, so a change to
 * one branch's code mapping must be repeated on the other. applyPromoCode instead enqueues a
 * GACallback itself and builds the PromptModel from the raw response body. If the data store
 * returns a null call, nothing is sent and no callback method is invoked.
 */
package com.dorvano.getirartisan.repository

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.common.api.util.GACallback
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore
import com.dorvano.getirartisan.api.util.PromoGroupResponseMapper
import com.dorvano.local.common.model.response.ArtisanPromoGroupResponseModel
import com.dorvano.local.order.model.request.ApplyPromoCodeRequestModel

/**
 * The class keeps no fields besides the data store, and every callback arrives as a method
 * argument.
 */
class ArtisanCampaignRepositoryImpl(val getirArtisanAPIDataStore: GetirArtisanAPIDataStore) : BaseRepositoryImpl(), ArtisanCampaignRepository {
    override fun loadCampaignsAndAnnouncements(showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int, currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int, currentActiveService: Int, getCampaignsAndAnnouncementsCallback: ArtisanCampaignRepository.GetCampaignsAndAnnouncementsCallback?) {
        // Only location, page and the two selected types are forwarded. The call is built before
        // the flag is checked, so both branches send the same request.
        val call = getirArtisanAPIDataStore.getCampaignsAndAnnouncements(latitude,
                longitude,
                pageId,
                currentSelectedDeliveryType,
                currentSelectedPaymentType)
        // When showProgress is true the call goes through assignCallback with false as its third
        // argument; otherwise it goes through plain enqueue. The handler lambda is the same in
        // both branches.
        if (showProgress) {
            call?.let {
                assignCallback(it, getCampaignsAndAnnouncementsCallback, false) { campaignsResponse: CampaignAndAnnouncementResponseModel, promptModel: PromptModel ->
                    when (campaignsResponse.result.code) {
                        0 -> {
                            getCampaignsAndAnnouncementsCallback?.onCampaignsLoaded(ResponseModelMapper.toCampaignDTO(campaignsResponse), promptModel)
                        }
                        65 -> {
                            getCampaignsAndAnnouncementsCallback?.onCampaignsRejected(promptModel)
                        }
                        17 -> {
                            getCampaignsAndAnnouncementsCallback?.onCampaignsUnavailable()
                        }
                        else -> {
                            getCampaignsAndAnnouncementsCallback?.onError(promptModel)
                        }
                    }
                }
            }
        } else {
            call?.let {
                enqueue(it, getCampaignsAndAnnouncementsCallback) { campaignsResponse: CampaignAndAnnouncementResponseModel, promptModel: PromptModel ->
                    when (campaignsResponse.result.code) {
                        0 -> {
                            getCampaignsAndAnnouncementsCallback?.onCampaignsLoaded(ResponseModelMapper.toCampaignDTO(campaignsResponse), promptModel)
                        }
                        65 -> {
                            getCampaignsAndAnnouncementsCallback?.onCampaignsRejected(promptModel)
                        }
                        17 -> {
                            getCampaignsAndAnnouncementsCallback?.onCampaignsUnavailable()
                        }
                        else -> {
                            getCampaignsAndAnnouncementsCallback?.onError(promptModel)
                        }
                    }
                }
            }
        }
    }

    override fun loadCampaignDetail(campaignId: String?, isSilent: Boolean, currentActiveService: Int, destinationAddress: AddressBO?, getCampaignDetailCallback: ArtisanCampaignRepository.GetCampaignDetailCallback?) {
        // Latitude and longitude come from the destination address, so a null address sends null
        // for both.
        val call = getirArtisanAPIDataStore.getCampaignDetail(campaignId,
                destinationAddress?.lat,
                destinationAddress?.lon)
        // The flag works the other way round from the other loaders: isSilent true uses enqueue,
        // and false uses assignCallback.
        if (isSilent) {
            call?.let {
                enqueue(it, getCampaignDetailCallback) { response: GetCampaignDetailResponseModel, promptModel: PromptModel ->
                    try {
                        // Only code 0 counts as loaded here. Every other code, including 65 and
                        // 17, goes to onError with the prompt.
                        if (response.result.code == 0) {
                            getCampaignDetailCallback?.onCampaignDetailLoaded(response.data.campaign, promptModel)
                        } else {
                            getCampaignDetailCallback?.onError(promptModel)
                        }
                    } catch (e: Exception) {
                        getCampaignDetailCallback?.onError(-203)
                    }
                }
            }
        } else {
            call?.let {
                assignCallback(it, getCampaignDetailCallback, false) { response: GetCampaignDetailResponseModel, promptModel: PromptModel ->
                    try {
                        if (response.result.code == 0) {
                            getCampaignDetailCallback?.onCampaignDetailLoaded(response.data.campaign, promptModel)
                        } else {
                            getCampaignDetailCallback?.onError(promptModel)
                        }
                    } catch (e: Exception) {
                        getCampaignDetailCallback?.onError(-203)
                    }
                }
            }
        }
    }


    override fun loadPromos(showProgress: Boolean, latitude: Double?, longitude: Double?, pageId: Int, cardId: String?, currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int, currentActiveService: Int, getCampaignsWorkerCallback: ArtisanCampaignRepository.GetCampaignsWorkerCallback?) {
        // cardId is passed to the data store in addition to the fields sent for campaigns and
        // announcements.
        val call = getirArtisanAPIDataStore.getPromos(latitude, longitude, pageId, cardId, currentSelectedDeliveryType, currentSelectedPaymentType)
        if (showProgress) {
            call?.let {
                assignCallback(it, getCampaignsWorkerCallback, false) { promoGroupsResponse: ArtisanPromoGroupResponseModel, promptModel: PromptModel ->
                    when (promoGroupsResponse.result.code) {
                        0 -> {
                            getCampaignsWorkerCallback?.onPromoGroupsLoaded(PromoGroupResponseMapper.mapToDto(promoGroupsResponse), promptModel)
                        }
                        65 -> {
                            getCampaignsWorkerCallback?.onPromoGroupsRejected(promptModel)
                        }
                        17 -> {
                            getCampaignsWorkerCallback?.onPromoGroupsUnavailable()
                        }
                        else -> {
                            getCampaignsWorkerCallback?.onError(promptModel)
                        }
                    }
                }
            }
        } else {
            call?.let {
                enqueue(it, getCampaignsWorkerCallback) { promoGroupsResponse: ArtisanPromoGroupResponseModel, promptModel: PromptModel ->
                    when (promoGroupsResponse.result.code) {
                        0 -> {
                            getCampaignsWorkerCallback?.onPromoGroupsLoaded(PromoGroupResponseMapper.mapToDto(promoGroupsResponse), promptModel)
                        }
                        65 -> {
                            getCampaignsWorkerCallback?.onPromoGroupsRejected(promptModel)
                        }
                        17 -> {
                            getCampaignsWorkerCallback?.onPromoGroupsUnavailable()
                        }
                        else -> {
                            getCampaignsWorkerCallback?.onError(promptModel)
                        }
                    }
                }
            }
        }
    }

    override fun applyPromoCode(code: String, addPromoCodeCallback: ArtisanCampaignRepository.AddPromoCodeCallback) {
        val call = getirArtisanAPIDataStore.applyPromoCode(ApplyPromoCodeRequestModel(code))
        // The lambda handles the response, and the same AddPromoCodeCallback object is also passed
        // to GACallback as its second argument.
        call?.enqueue(GACallback<BaseResponseModel>({ response ->
            try {
                val responseModel = response.body()
                // A null body skips the code routing entirely and is reported as onError(-203),
                // the same code the catch block uses.
                if (responseModel != null) {
                    // The prompt carries the result's code, dialog and toasts. It is built once
                    // and shared by the applied, rejected and error branches.
                    val promptModel = PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts)
                    // Code 252 calls onPromoCodeAlreadyUsed without the prompt, while 0 and 65
                    // pass it. Any other code, for example 1, goes to onError(promptModel).
                    when (responseModel.result.code) {
                        0 -> {
                            addPromoCodeCallback.onPromoCodeApplied(promptModel)
                        }
                        252 -> {
                            addPromoCodeCallback.onPromoCodeAlreadyUsed()
                        }
                        65 -> {
                            addPromoCodeCallback.onPromoCodeRejected(promptModel)
                        }
                        else -> {
                            addPromoCodeCallback.onError(promptModel)
                        }
                    }
                } else {
                    addPromoCodeCallback.onError(-203)
                }
            } catch (e: Exception) {
                addPromoCodeCallback.onError(-203)
            }
        }, addPromoCodeCallback))
    }
}
