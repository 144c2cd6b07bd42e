/*
 * Handles each stage of a slotted delivery options request and pairs it with the view model's
 * loading start and end calls. A success stores the options and opens the slot selection sheet. An
 * error shows either an error code or a prompt.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.core.slotorder.deliveryTime.SlotSource
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.domain.model.event.GetSlottedDeliveryOptionEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class SlottedDeliveryOptionsCollector(
    private val viewModel: MarketCheckoutViewModel,
    private val options: DeliveryTimeOptions?,
) : FlowCollector<GetSlottedDeliveryOptionEvent> {

    override suspend fun emit(value: GetSlottedDeliveryOptionEvent) {
        when (value) {
            is GetSlottedDeliveryOptionEvent.Success -> {
                viewModel.onLoadingEnded()
                // When the given options already carry a slot ID, the error source becomes the
                // change-time-at-checkout source before the sheet receives it. Otherwise the
                // earlier source stays.
                if (options?.properties?.slotId != null) {
                    viewModel.currentErrorSource = SlotSource.ChangeTimeAtCheckout.create()
                }
                // If the result has no options, loading still ends but no sheet opens.
                value.slottedDeliveryTimeOptionsDTO?.let { dto ->
                    viewModel.slottedDeliveryOptions = dto
                    viewModel.uiEffectChannel.send(CheckoutUiEffect.OpenSlotSelectBottomSheet(
                        dto,
                        viewModel.currentErrorSource,
                        viewModel.currentOrderUseCase.getOrderId(),
                        viewModel.currentOrderUseCase.getOrderPickupType(),
                    ))
                }
            }
            is GetSlottedDeliveryOptionEvent.Error -> {
                viewModel.onLoadingEnded()
                // A null error code shows nothing.
                value.errorCode?.let { viewModel.showError(it.toInt()) }
            }
            is GetSlottedDeliveryOptionEvent.PromptError -> {
                value.promptModel?.let { viewModel.showPrompt(it) }
                viewModel.onLoadingEnded()
            }
            is GetSlottedDeliveryOptionEvent.Loading -> viewModel.onLoadingStarted()
        }
    }
}
