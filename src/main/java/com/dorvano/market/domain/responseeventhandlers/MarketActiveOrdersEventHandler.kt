/*
 * Turns a network result for active orders into an ActiveOrdersEvent. The invoke operator chooses
 * the event by the Resource state and the prompt code, and for a successful response it calls
 * mapActiveOrders to copy each order into GetActiveOrdersDTO. The object holds no state of its
 * own.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GetActiveOrdersDTO
import com.dorvano.market.api.model.GetActiveOrdersResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.ActiveOrdersEvent

/**
 * A singleton that takes Resource<BaseResponse<GetActiveOrdersResponse>> in and gives
 * ActiveOrdersEvent out.
 */
object MarketActiveOrdersEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<GetActiveOrdersResponse>>, ActiveOrdersEvent>() {

    fun mapActiveOrders(responseBody: GetActiveOrdersResponse): GetActiveOrdersDTO{
        val responseActiveOrders = mutableListOf<GetActiveOrdersDTO.ActiveOrders>()
        // A null orders list leaves responseActiveOrders empty, so the DTO then holds zero orders
        // rather than null.
        responseBody.orders?.forEach {
            // A missing id becomes an empty string. isTrackable, isLate and isBatched default to
            // false when delivery or the flag is absent, while liveSupportEnabled stays null.
            // addressText comes from address.text.
            responseActiveOrders.add(
                    GetActiveOrdersDTO.ActiveOrders(
                    id = it.id.orEmpty(),
                    statusText = it.statusText,
                    status = it.status,
                    buttonText = it.delivery?.trackButtonText,
                    isTrackable = it.delivery?.isTrackable ?: false,
                    etaText = it.delivery?.eta?.text,
                    etaIconURL = it.delivery?.eta?.iconUrl,
                    liveSupportEnabled = it.delivery?.liveSupport?.isEnabled,
                    addressName = it.address?.name,
                    addressText = it.address?.text,
                    progressBarStartIconURL = it.delivery?.timeline?.startIconUrl,
                    progressBarEndIconURL = it.delivery?.timeline?.endIconUrl,
                    orderTimeline = it.delivery?.timeline?.mapToTimeline(),
                    basketId = it.basketId,
                    isLate = it.delivery?.isLate ?: false,
                    isBatched = it.delivery?.isBatched ?: false,
                    latePopupIconUrl =  it.delivery?.latePopup?.latePopupIconUrl,
                    latePopupText =  it.delivery?.latePopup?.latePopupText,
                )
            )
        }
        // The polling interval falls back to 10 when config or pollingIntervalMs is null.
        return GetActiveOrdersDTO(responseActiveOrders, GetActiveOrdersDTO.Config(responseBody.config?.pollingIntervalMs ?: 10))
    }

    /**
     * A Resource.Failure becomes FailureByErrorCode, with 0 when the error has no code.
     */
    override suspend operator fun invoke(data: Resource<BaseResponse<GetActiveOrdersResponse>>) = when (data) {
        Resource.Loading -> ActiveOrdersEvent.Loading
        is Resource.Success -> {
            val response = data.data
            // A null result gives a null prompt, and a null prompt fails the code check, so the
            // handler returns Failure(null).
            val prompt = response.result?.toNetworkPromptModel()
            // Only code 0 counts as success. For example, a result mapped to code 3 gives Failure
            // with that prompt, even when data is present.
            if (prompt?.code == 0) {
                // A null data with code 0 still gives Success, carrying null instead of a DTO.
                val mappedActiveOrders = response.data?.let { mapActiveOrders(it) }
                ActiveOrdersEvent.Success(mappedActiveOrders)
            } else {
                ActiveOrdersEvent.Failure(prompt)
            }
        }
        is Resource.Failure -> ActiveOrdersEvent.FailureByErrorCode(data.error.code ?: 0)
    }
}
