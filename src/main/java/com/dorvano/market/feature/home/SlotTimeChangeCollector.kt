/*
 * Maps slotted-delivery change-option events onto the view model's loading state and one
 * three-argument handler. Loading starts the loading state, and every other event ends it. When an
 * event carries a payload, the handler is called with exactly one non-null argument: the prompt
 * DTO for Success and Error, the integer error code for ErrorCode, or the prompt model for
 * PromptError. Events with a null payload end loading without calling the handler.
 */
package com.dorvano.market.feature.home

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.market.domain.model.event.GetSlottedDeliveryForChangeOptionEvent
import kotlinx.coroutines.flow.FlowCollector

class SlotTimeChangeCollector(
    private val model: MarketHomeTabViewModel,
    private val handler: (SlottedDeliveryPromptDTO?, PromptModel?, errorCode: Int?) -> Unit
) : FlowCollector<GetSlottedDeliveryForChangeOptionEvent> {
    override suspend fun emit(value: GetSlottedDeliveryForChangeOptionEvent) {
        handleSlotEvent(value)
    }

    private suspend fun handleSlotEvent(event: GetSlottedDeliveryForChangeOptionEvent) {
        when (event) {
            is GetSlottedDeliveryForChangeOptionEvent.Success -> {
                model.onLoadingEnded()
                event.slottedDeliveryPromptDTO?.let {
                    handler(it, null, null)
                }
            }

            is GetSlottedDeliveryForChangeOptionEvent.Error -> {
                model.onLoadingEnded()
                event.slottedDeliveryPromptDTO?.let {
                    handler(it, null, null)
                }
            }
            is GetSlottedDeliveryForChangeOptionEvent.ErrorCode -> {
                model.onLoadingEnded()
                event.errorCode?.let { let ->
                    handler(null, null,let.toInt())
                }
            }
            is GetSlottedDeliveryForChangeOptionEvent.PromptError -> {
                // Unlike the other branches, the handler runs before loading ends, so it still
                // sees the loading state as active.
                event.promptModel?.let {
                    handler(null, it, null)
                }
                model.onLoadingEnded()
            }
            is GetSlottedDeliveryForChangeOptionEvent.Loading -> {
                model.onLoadingStarted()
            }
        }
    }
}
