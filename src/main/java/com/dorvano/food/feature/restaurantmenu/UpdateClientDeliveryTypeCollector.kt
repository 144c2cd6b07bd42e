/*
 * Handles the outcome of a delivery-type change for the restaurant menu by acting on the given
 * RestaurantMenuViewModel. On success it sends a change event with the previous type, stores the
 * chosen option type as the local preference and the order's type, and publishes the new
 * minimum-basket bar data and event fields. On either failure kind it emits the chosen option type
 * on deliveryOptionFlow and asks the view model for a prompt. Loading results do nothing.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventDeliverySelection
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.coroutines.flow.FlowCollector

class UpdateClientDeliveryTypeCollector(
    private val viewModel: RestaurantMenuViewModel,
    private val option: DashboardItemBO.DeliveryOption
) : FlowCollector<ResponseEventDeliverySelection> {

    override suspend fun emit(value: ResponseEventDeliverySelection) {
        when (value) {

            is ResponseEventDeliverySelection.Success -> {
                val eventTag = option.type
                // Read before deliveryType is overwritten below, so the change event gets the
                // previous type; when none is set yet it falls back to 0.
                val oldDeliveryType = viewModel.deliveryType ?: 0

                viewModel.sendDeliveryChangedEvent(eventTag, oldDeliveryType)

                // If there is a success, update delivery type...
                viewModel.deliveryType = option.type
                viewModel.updateLocalDeliveryPreferenceUseCase.execute(eventTag)
                viewModel.updateOrderDeliveryTypeUseCase.execute(eventTag)

                viewModel.basketProgressEvents.emit(value.minBasketBarData)
                viewModel.eventFields  = value.eventFields
            }
            is ResponseEventDeliverySelection.Failure -> {
                viewModel.deliveryOptionFlow.tryEmit(option.type)

                // Show the prompt carried by the failure
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventDeliverySelection.FailureByErrorCode -> {
                viewModel.deliveryOptionFlow.tryEmit(option.type)

                viewModel.preparePromptModelByErrorCode(value.errorCode)
            }
            is ResponseEventDeliverySelection.Loading -> Unit
        }
    }
}
