/*
 * Applies the outcome of a delivery-type selection for one restaurant. On success it reports the
 * change, stores the new type locally and on the order, and emits the basket amount, the progress
 * bar and the menu data built from the response. On failure it re-emits the requested type on
 * mutableDeliveryTypeFlow and shows a prompt. When shouldEmitEvent is set, true is emitted on
 * mutableBooleanEventFlow after every result, whatever its kind.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventDeliverySelection
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTypeCollector(private val viewModel: RestaurantDetailMenuViewModel,
                            private val deliveryType: Int,
                            private val restaurantId: String,
                            private val shouldEmitEvent: Boolean)
    : FlowCollector<ResponseEventDeliverySelection>{

    override suspend fun emit(value: ResponseEventDeliverySelection) {
        handleDeliverySelection(value)
    }

    private suspend fun handleDeliverySelection(status: ResponseEventDeliverySelection){
        when(status){
            is ResponseEventDeliverySelection.Success -> {
                // This value is read before selectedDeliveryType is overwritten two lines below,
                // so the event carries the old type. With no earlier selection it reports 0, so
                // switching to 2 sends (2, 0).
                val previousDeliveryType =  viewModel.selectedDeliveryType ?: 0
                viewModel.sendDeliveryChangedEvent(deliveryType, previousDeliveryType, restaurantId)
                viewModel.selectedDeliveryType = deliveryType
                viewModel.updateLocalDeliveryPreferenceUseCase.execute(deliveryType)
                viewModel.updateOrderDeliverTypeUseCase.execute(deliveryType)
                viewModel.basketAmountFlow.emit(deliveryType)
                viewModel.progressBarFlow.emit(status.minBasketBarData)
                viewModel.eventFields = status.eventFields
                viewModel.updateMenuDataFlow.emit(UpdateRestaurantMenuData(status.eventFields, status.minBasketBarData))
            }
            is ResponseEventDeliverySelection.Failure -> {
                viewModel.mutableDeliveryTypeFlow.tryEmit(deliveryType)
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
            }
            is ResponseEventDeliverySelection.FailureByErrorCode -> {
                viewModel.mutableDeliveryTypeFlow.tryEmit(deliveryType)
                viewModel.preparePromptModelByErrorCode(status.errorCode)
            }
            else -> {}
        }
        if(shouldEmitEvent){
            viewModel.mutableBooleanEventFlow.emit(true)
        }
    }

}
