/*
 * Turns a network Resource holding the main-map fee response into a GetDetailForMainMapFeeEvent.
 * Loading passes straight through. A delivered body is judged by its result code, and a transport
 * failure carries its error code. toDetailForMainMapFeeDTO flattens the nullable response into a
 * DTO with no nullable text, and dataOrNull lets callers pull that DTO back out of an event.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.DeliverySubscriptionBadgeBO
import com.dorvano.core.domain.model.dto.home.DetailForMainMapFeeDTO
import com.dorvano.market.api.model.DetailForMainMapFeeResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetDetailForMainMapFeeEvent

object GetDetailForMainMapFeeEventHandler : MarketResponseEventHandler<Resource<BaseResponse<DetailForMainMapFeeResponseModel>>, GetDetailForMainMapFeeEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<DetailForMainMapFeeResponseModel>>): GetDetailForMainMapFeeEvent {
        // A transport Failure whose error code is null is reported as -203 instead.
        return when (data) {
            Resource.Loading -> GetDetailForMainMapFeeEvent.Loading
            is Resource.Success -> {
                // The result block is optional. When it is missing, result stays null and so does
                // its code, and the when below falls to Failure(null).
                val result = data.data.result?.toNetworkPromptModel()
                when (result?.code) {
                    // Only code 0 counts as success. The payload may still be null here and then
                    // yields a DTO filled entirely with defaults, never Success(null).
                    0 -> GetDetailForMainMapFeeEvent.Success(toDetailForMainMapFeeDTO(data.data.data))
                    else -> GetDetailForMainMapFeeEvent.Failure(result)
                }
            }
            is Resource.Failure -> GetDetailForMainMapFeeEvent.FailureByErrorCode(data.error.code
                    ?: -203)
        }
    }

    /**
     * Every field has a fallback, so a null response gives empty strings, isInfoButtonEnabled
     * false, an empty badge URL and a default DeeplinkActionBO. A badge action without
     * ownerService or pageId gets 0 for each, while a missing action data block stays null.
     */
    fun toDetailForMainMapFeeDTO(response: DetailForMainMapFeeResponseModel?): DetailForMainMapFeeDTO {
        return DetailForMainMapFeeDTO(
                amountText = response?.amountText.orEmpty(),
                title = response?.title.orEmpty(),
                infoButtonImageUrl = response?.infoButtonImageUrl.orEmpty(),
                isInfoButtonEnabled = response?.isInfoButtonEnabled ?: false,
                deliverySubscriptionBadgeBO = DeliverySubscriptionBadgeBO(
                        badgeURL = response?.subscriptionBadge?.badgeUrl.orEmpty(),
                        action = response?.subscriptionBadge?.action?.let { action ->
                            DeeplinkActionBO(
                                    type = action.actionType,
                                    ownerService = action.ownerService ?: 0,
                                    data = action.data?.let { data ->
                                        DeeplinkActionData(
                                                pageId = data.pageId ?: 0,
                                        )
                                    }
                            )
                        } ?: DeeplinkActionBO()
                )
        )
    }

    /**
     * This is a member extension, so it can only be called where this object is in scope as a
     * receiver. Every event other than Success yields null.
     */
    fun GetDetailForMainMapFeeEvent.dataOrNull(): DetailForMainMapFeeDTO? {
        return when (this) {
            is GetDetailForMainMapFeeEvent.Success -> data
            else -> null
        }
    }
}
