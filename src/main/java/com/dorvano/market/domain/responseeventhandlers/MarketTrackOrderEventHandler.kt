package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GetActiveOrdersTrackingDTO
import com.dorvano.market.api.model.GetActiveOrdersTrackingResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.TrackOrderEvent

/**
 * Turns a tracking response into a TrackOrderEvent. A call succeeds only when the server result
 * code is exactly 0.
 */
internal object MarketTrackOrderEventHandler :
    MarketResponseEventHandler<GetActiveOrdersTrackingResponse, TrackOrderEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<GetActiveOrdersTrackingResponse>>): TrackOrderEvent {
        return when (data) {
            Resource.Loading -> TrackOrderEvent.Loading
            is Resource.Success -> {
                val response: BaseResponse<GetActiveOrdersTrackingResponse> = data.data
                val result: PromptModel? = response.result?.toNetworkPromptModel()
                // A missing result block makes `result?.code` null, and null != 0, so it becomes
                // Failure(null), not Success.
                if (result?.code != 0)
                    TrackOrderEvent.Failure(result)
                else
                    TrackOrderEvent.Success(response.data?.let { mapToTrackingDto(it) })
            }

            is Resource.Failure -> {
                // A transport failure with no code is reported as 0.
                TrackOrderEvent.FailureByErrorCode(data.error.code ?: 0)
            }
        }
    }

    /**
     * Flattens the nested response into one DTO. Missing nested objects leave their fields null.
     * isLiveSupport, isOrderBatched and isOrderLate default to false instead. From config, only
     * pollingIntervalMs is kept.
     */
    fun mapToTrackingDto(responseBody: GetActiveOrdersTrackingResponse): GetActiveOrdersTrackingDTO {
        return GetActiveOrdersTrackingDTO(
            orderId = responseBody.orderId ?: "",
            statusText = responseBody.orderStatusText,
            orderStatus = responseBody.orderStatus,
            basketId = responseBody.basketId,
            addressText = responseBody.address?.text,
            addressName = responseBody.address?.name,
            emojiUrl = responseBody.address?.emojiUrl,
            timeline = responseBody.timeline?.mapToTimeline(),
            etaText = responseBody.eta?.text,
            etaIconUrl = responseBody.eta?.iconUrl,
            courierName = responseBody.courier?.name,
            courierImageUrl = responseBody.courier?.imageUrl,
            courierLatitude = responseBody.courier?.location?.lat,
            courierLongitude = responseBody.courier?.location?.lon,
            riderTitleText = responseBody.courier?.riderTitleText,
            riderAwaitingText = responseBody.courier?.riderAwaitingText,
            sourceLatitude = responseBody.sourceLocation?.lat,
            sourceLongitude = responseBody.sourceLocation?.lon,
            isOrderQueued = responseBody.isOrderQueued,
            orderQueueStatus = responseBody.orderQueueStatus,
            isLiveSupport = responseBody.liveSupport?.isEnabled
                ?: false,
            dropOffAtDoor = responseBody.deliveryOptions?.dropOffAtDoor,
            dropOffAtDoorEnabled = responseBody.deliveryOptions?.isDropOffAtDoorEnabled,
            dropOffAtDoorButtonText = responseBody.deliveryOptions?.dropOffAtDoorButtonText,
            doNotKnock = responseBody.deliveryOptions?.doNotKnock,
            cancelInfoText = responseBody.deliveryOptions?.cancelInfoText,
            sendNoteEnabled = responseBody.deliveryOptions?.isSendNoteEnabled,
            sendNoteIconUrl = responseBody.deliveryOptions?.sendNoteIconUrl,
            clientNote = responseBody.deliveryOptions?.clientNote,
            navigateIcon = responseBody.trackIconUrl,
            isOrderBatched = responseBody.deliveryOptions?.isBatched ?: false,
            isOrderLate = responseBody.deliveryOptions?.isLate ?: false,
            batchPopupIconUrl = responseBody.deliveryOptions?.batchedPopup?.iconUrl,
            batchPopTitleText = responseBody.deliveryOptions?.batchedPopup?.titleText,
            batchPopSubTitleText = responseBody.deliveryOptions?.batchedPopup?.subTitleText,
            batchPopType = responseBody.deliveryOptions?.batchedPopup?.type,
            config = responseBody.config?.pollingIntervalMs
        )
    }
}
