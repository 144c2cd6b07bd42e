/*
 * Collects slotted delivery info events for the home tab view model and ends the loading state
 * before any result is shown. Success emits the slotted delivery page state; errors go to
 * showError and prompt errors go to showPrompt.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.model.event.SlottedDeliveryInfoEvent
import kotlinx.coroutines.flow.FlowCollector

class MarketHomeTabViewModelSlottedDeliveryTimeDialogCollector(private val model: MarketHomeTabViewModel) : FlowCollector<SlottedDeliveryInfoEvent> {
    override suspend fun emit(value: SlottedDeliveryInfoEvent) = handleEvent(value)

    suspend fun handleEvent(event: SlottedDeliveryInfoEvent) {
        when (event) {
            is SlottedDeliveryInfoEvent.Loading -> {
                model.onLoadingStarted()
            }

            is SlottedDeliveryInfoEvent.Success -> {
                model.onLoadingEnded()
                // The current order and available product list are read from the use case at emit
                // time. They are sent together with the event's animation durations, dialog data
                // and address bar info.
                model.viewStateFlow.emit(MarketHomeTabViewState.OnShowSlottedDeliveryPage(event.addressBarWidgetAnimationDurationsBO, event.deliveryTimeOptionsDialogDTO, event.slotBasedDeliveryAddressBarInfoBO, model.currentOrderUseCase.getCurrentOrder(), model.currentOrderUseCase.getAvailableProductList()))
            }

            is SlottedDeliveryInfoEvent.Error -> {
                model.onLoadingEnded()
                model.showError(event.errorCode)
            }

            is SlottedDeliveryInfoEvent.PromptError -> {
                model.onLoadingEnded()
                model.showPrompt(event.promptModel)
            }
        }
    }
}
