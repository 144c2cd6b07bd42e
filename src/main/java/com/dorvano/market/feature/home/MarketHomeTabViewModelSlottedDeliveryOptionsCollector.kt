/*
 * Collects slotted delivery option events for one order request and reports each outcome through
 * the supplied callback. Every call is tagged with the order-detail change-time source plus the
 * request's selected slot id and order id. Loading starts the view model's loading state, and
 * every other event ends it.
 */
package com.dorvano.market.feature.home

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.ordersuccess.model.business.SlotRequest
import com.dorvano.core.slotorder.deliveryTime.SlotSource
import com.dorvano.market.domain.model.event.GetSlottedDeliveryOptionEvent
import kotlinx.coroutines.flow.FlowCollector

class MarketHomeTabViewModelSlottedDeliveryOptionsCollector(
    private val model: MarketHomeTabViewModel,
    private val function: (SlottedDeliveryTimeOptionsDTO?, SlotSource?, String?, String?, PromptModel?, Int?) -> Unit,
    private val request: SlotRequest,
) : FlowCollector<GetSlottedDeliveryOptionEvent> {
    override suspend fun emit(value: GetSlottedDeliveryOptionEvent) = handleEvent(value)

    suspend fun handleEvent(event: GetSlottedDeliveryOptionEvent) {
        when (event) {
            is GetSlottedDeliveryOptionEvent.Success -> {
                model.onLoadingEnded()
                // A success carrying no options ends loading but makes no callback.
                event.slottedDeliveryTimeOptionsDTO?.let { response ->
                    function.invoke(
                        response, SlotSource.ChangeTimeAtOrderDetail,
                        request.getSelectedSlotIdValue, request.orderId, null, null
                    )
                }
            }

            is GetSlottedDeliveryOptionEvent.Error -> {
                model.onLoadingEnded()
                // A null error code skips both the error display and the callback, leaving only
                // the ended loading state.
                event.errorCode?.toInt()?.let {
                    model.showError(it)
                    function.invoke(
                        null, SlotSource.ChangeTimeAtOrderDetail,
                        request.getSelectedSlotIdValue, request.orderId, null, it
                    )
                }
            }

            is GetSlottedDeliveryOptionEvent.PromptError -> {
                event.promptModel?.let {
                    function.invoke(
                        null, SlotSource.ChangeTimeAtOrderDetail,
                        request.getSelectedSlotIdValue, request.orderId, it, null
                    )
                }
                // Unlike the other branches, loading ends here after the callback has run.
                model.onLoadingEnded()
            }
            is GetSlottedDeliveryOptionEvent.Loading -> {
                model.onLoadingStarted()
            }
        }
    }
}
