/*
 * Builds a SlottedDeliveryInfoEvent from a delivery-slot response. With prompt code 0, the single
 * payload is split into three pieces: animation durations, a time-options dialog DTO and
 * address-bar info. Other codes give PromptError, and failures give Error.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.SlottedDeliveryResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.SlottedDeliveryInfoEvent

internal object SlottedDeliveryHandler :
    MarketResponseEventHandler<Resource<BaseResponse<SlottedDeliveryResponse>>, SlottedDeliveryInfoEvent>() {

    override suspend operator fun invoke(data: Resource<BaseResponse<SlottedDeliveryResponse>>): SlottedDeliveryInfoEvent = when (data) {
        is Resource.Failure -> SlottedDeliveryInfoEvent.Error(errorCode = data.error.code ?: -203)
        is Resource.Loading -> SlottedDeliveryInfoEvent.Loading
        is Resource.Success -> data.data.run {
            // A missing result leaves promptModel null, which fails the == 0 check below and
            // produces PromptError(null).
            val promptModel = result?.toNetworkPromptModel()
            if (promptModel?.code == 0) {
                // Each converter is called through ?., so a null payload with code 0 still gives
                // Success, with all three fields null.
                SlottedDeliveryInfoEvent.Success(
                    addressBarWidgetAnimationDurationsBO = this.data?.toAnimationDurations(),
                    deliveryTimeOptionsDialogDTO = this.data?.toTimeOptionsDTO(),
                    slotBasedDeliveryAddressBarInfoBO = this.data?.toAddressBarInfo()
                )
            } else {
                SlottedDeliveryInfoEvent.PromptError(promptModel)
            }
        }
    }
}
