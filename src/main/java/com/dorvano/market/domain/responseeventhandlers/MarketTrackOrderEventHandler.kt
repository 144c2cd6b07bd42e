/*
 * Converts the tracking call's network state into a TrackOrderEvent. Loading passes straight
 * through, and a transport failure becomes an error-code event. A delivered response is split by
 * its result code: only 0 counts as success. In that case mapToTrackingDto flattens the nested
 * response body into a single GetActiveOrdersTrackingDTO. Any other code, or a missing result
 * block, yields a failure that carries the prompt.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GetActiveOrdersTrackingDTO
import com.dorvano.market.api.model.GetActiveOrdersTrackingResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.TrackOrderEvent

internal object MarketTrackOrderEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<GetActiveOrdersTrackingResponse>>, TrackOrderEvent>() {

    /**
     * The when is exhaustive over Loading, Success and Failure, so it needs no else branch and the
     * handler always returns an event.
     */
    override suspend fun invoke(data: Resource<BaseResponse<GetActiveOrdersTrackingResponse>>): TrackOrderEvent {
        return when (data) {
            Resource.Loading -> TrackOrderEvent.Loading
            is Resource.Success -> {
                val response: BaseResponse<GetActiveOrdersTrackingResponse> = data.data
                val result: PromptModel? = response.result?.toNetworkPromptModel()
                // A missing result block makes result?.code null, and null != 0 is true, so such a
                // response is reported as Failure(null). On code 0, a missing data body still
                // gives Success, with a null DTO instead of a failure.
                if (result?.code != 0)
                    TrackOrderEvent.Failure(result)
                else
                    TrackOrderEvent.Success(response.data?.let { mapToTrackingDto(it) })
            }

            is Resource.Failure -> {
                // A null error code is replaced by 0, so the event always carries an Int.
                TrackOrderEvent.FailureByErrorCode(data.error.code ?: 0)
            }
        }
    }

    /**
     * Flattens the nested response into one DTO. Missing nested objects leave their fields null.
     * liveSupportEnable, isBatched and isLate default to false instead. From config, only
     * pollingIntervalMs is kept.
     */
    fun mapToTrackingDto(responseBody: GetActiveOrdersTrackingResponse): GetActiveOrdersTrackingDTO {
        // Each field reads the top level or a short ?. chain from the response. For example, an
        // absent courier leaves courierName, courierImageUrl, courierLat, courierLon and both
        // rider texts null. A courier without a location nulls only courierLat and courierLon. A
        // null orderId becomes an empty id rather than null.
        return GetActiveOrdersTrackingDTO(
            id = responseBody.orderId ?: "",
            statusText = responseBody.orderStatusText,
            status = responseBody.orderStatus,
            basketId = responseBody.basketId,
            addressText = responseBody.address?.text,
            addressName = responseBody.address?.name,
            addressEmojiUl = responseBody.address?.emojiUrl,
            orderTimeline = responseBody.timeline?.mapToTimeline(),
            etaText = responseBody.eta?.text,
            etaIconURL = responseBody.eta?.iconUrl,
            courierName = responseBody.courier?.name,
            courierImageUrl = responseBody.courier?.imageUrl,
            courierLat = responseBody.courier?.location?.lat,
            courierLon = responseBody.courier?.location?.lon,
            riderTitleText = responseBody.courier?.riderTitleText,
            riderAwaitingText = responseBody.courier?.riderAwaitingText,
            sourceLat = responseBody.sourceLocation?.lat,
            sourceLon = responseBody.sourceLocation?.lon,
            isOrderQueued = responseBody.isOrderQueued,
            orderQueueStatus = responseBody.orderQueueStatus,
            liveSupportEnable = responseBody.liveSupport?.isEnabled
                ?: false,
            dropOffAtDoor = responseBody.deliveryOptions?.dropOffAtDoor,
            isDropOffAtDoorEnabled = responseBody.deliveryOptions?.isDropOffAtDoorEnabled,
            dropOffAtDoorButtonText = responseBody.deliveryOptions?.dropOffAtDoorButtonText,
            doNotKnock = responseBody.deliveryOptions?.doNotKnock,
            cancelInfoText = responseBody.deliveryOptions?.cancelInfoText,
            isSendNoteEnabled = responseBody.deliveryOptions?.isSendNoteEnabled,
            sendNoteIconUrl = responseBody.deliveryOptions?.sendNoteIconUrl,
            clientNote = responseBody.deliveryOptions?.clientNote,
            trackIconUrl = responseBody.trackIconUrl,
            isBatched = responseBody.deliveryOptions?.isBatched ?: false,
            isLate = responseBody.deliveryOptions?.isLate ?: false,
            batchedPopupIconUrl = responseBody.deliveryOptions?.batchedPopup?.iconUrl,
            batchedPopupTitle = responseBody.deliveryOptions?.batchedPopup?.titleText,
            batchedPopupSubTitle = responseBody.deliveryOptions?.batchedPopup?.subTitleText,
            batchedPopupMessageType = responseBody.deliveryOptions?.batchedPopup?.type,
            pollingTime = responseBody.config?.pollingIntervalMs
        )
    }
}
