/*
 * Converts the checkout ETA Resource into a CheckoutETAEvent. For a delivered response with prompt
 * code 0, it builds Success from the estimated duration, an address-bar slot info object and
 * animation durations, plus the config. The slot info and durations come from the two helper
 * mappers, which replace absent values with defaults, so Success never carries null for those two
 * objects. A nonzero or missing code gives Failure, and a transport error gives FailureByErrorCode
 * with its code, or 0 when the code is null.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.market.api.model.AnimationDurationsResponse
import com.dorvano.market.api.model.GetCheckoutETAResponseModel
import com.dorvano.market.api.model.SlotBasedDeliveryAddressBarInfoResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.CheckoutETAEvent

object GetCheckoutETAEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<GetCheckoutETAResponseModel>>, CheckoutETAEvent>() {

    // Missing durations fall back to default values in milliseconds
    fun toAnimationDurations(animationDurationsResponse: AnimationDurationsResponse?) = AddressBarWidgetAnimationDurationsBO(
        etaShort = animationDurationsResponse?.etaShort ?: 2000L,
        etaLong = animationDurationsResponse?.etaLong ?: 10000L,
        lateDelivery = animationDurationsResponse?.lateDelivery ?: 2500L,
        slotBasedDelivery = animationDurationsResponse?.slotBasedDelivery ?: 2500L,
        etaChanged = animationDurationsResponse?.etaChanged ?: 2500L,
    )

    /**
     * A null response or null field becomes an empty string. isAnySlotAvailable is true only when
     * the response holds exactly true, so null gives false.
     */
    fun toSlotBasedDeliveryAddressBarInfo(
        slotBasedDeliveryAddressBarInfoResponse: SlotBasedDeliveryAddressBarInfoResponse?
    ) = SlotBasedDeliveryAddressBarInfoBO(
        chevronIconUrl = slotBasedDeliveryAddressBarInfoResponse?.chevronIconUrl.orEmpty(),
        imageUrl = slotBasedDeliveryAddressBarInfoResponse?.imageUrl.orEmpty(),
        time = slotBasedDeliveryAddressBarInfoResponse?.time.orEmpty(),
        title = slotBasedDeliveryAddressBarInfoResponse?.title.orEmpty(),
        isAnySlotAvailable = slotBasedDeliveryAddressBarInfoResponse?.isAnySlotAvailable == true
    )

    override suspend fun invoke(data: Resource<BaseResponse<GetCheckoutETAResponseModel>>): CheckoutETAEvent =
        when (data) {
            Resource.Loading -> CheckoutETAEvent.Loading
            is Resource.Success -> {
                val prompt = data.data.result?.toNetworkPromptModel()
                // data.data.data may be null, so this is nullable inside the block. A null payload
                // with code 0 still yields Success, with a null duration and config, empty slot
                // info and every animation duration at its default, for example etaLong 10000.
                with(data.data.data) {
                    if (prompt?.code != 0) CheckoutETAEvent.Failure(prompt)
                    else CheckoutETAEvent.Success(
                        this?.estimatedDeliveryDuration,
                        toSlotBasedDeliveryAddressBarInfo(this?.slotBasedDelivery),
                        toAnimationDurations(this?.animationDurations),
                        this?.config
                    )
                }
            }
            is Resource.Failure -> CheckoutETAEvent.FailureByErrorCode(data.error.code ?: 0)
        }
}
