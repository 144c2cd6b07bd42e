/*
 * Applies address tooltip events to the checkout view model as a flow collector: each emitted
 * event is routed by its subtype to set the model's address, publish tooltip text, or report that
 * the tooltip was shown.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.common.ResponseEventAddressTooltip
import kotlinx.coroutines.flow.FlowCollector

class AddressTooltipCollector(
    private val model: FoodCheckoutViewModel
) : FlowCollector<ResponseEventAddressTooltip> {
    override suspend fun emit(value: ResponseEventAddressTooltip) {
        onAddressTooltipResult(value)
    }

    private suspend fun onAddressTooltipResult(tooltipEvent: ResponseEventAddressTooltip) {
        when (tooltipEvent) {
            is ResponseEventAddressTooltip.UpdateAddress -> {
                // The address can be null here, which clears the model's address.
                model.address = tooltipEvent.nullableAddress
            }

            is ResponseEventAddressTooltip.ShowAddressTooltip -> {
                model.initTooltipFlow.value = tooltipEvent.messageText
            }

            is ResponseEventAddressTooltip.SendAddressTooltipShownEvent -> {
                model.sendAddressTooltipShownEvent()
            }
        }
    }
}
