/*
 * Collects order-detail response events and turns each into view-model state. A success that
 * carries an order updates products, amounts, preferences, campaign and the current order in a
 * fixed sequence, then publishes the order. A success without an order sets reorderActionState,
 * while each failure shows a prompt whose callback sets it.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.food.domain.model.OrderPreferencesBO
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodOrder
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailCollector(
    private val viewModel: FoodOrderDetailViewModel,
) : FlowCollector<ResponseEventFoodOrder> {

    override suspend fun emit(value: ResponseEventFoodOrder) {
        // Each event is handled inline, so the upstream flow waits until handling finishes.
        handleOrderDetailResponse(value)
    }

    // region Order Detail
    private suspend fun handleOrderDetailResponse(response: ResponseEventFoodOrder) {
        when (response) {
            is ResponseEventFoodOrder.Success -> {
                viewModel.loadingState.value = false

                val prompt = response.prompt
                // The prompt is triggered before the null check, so a success without an order
                // still shows it.
                viewModel.onTriggerPromptFactoryByPromptModel(prompt)

                val order = response.data.foodOrder
                if (order == null) {
                    // Any() is a new object each time, so it never equals the previous value.
                    viewModel.reorderActionState.value = Any()
                    return
                }

                viewModel.trackRestaurantAction(order.restaurant?.id, order.id)

                val products = viewModel.concatOptions(order.products)

                viewModel.productsState.value = viewModel.buildProducts(products, order.restaurant)

                viewModel.prepareAmounts(foodOrderDetailDTO = order)

                viewModel.preferencesState.value = OrderPreferencesBO(
                    clientNote = order.clientNote,
                    doNotKnock = order.doNotKnock,
                    dropOffAtDoor = order.dropOffAtDoor,
                    isEcoFriendly = order.isEcoFriendly
                )
                order.promo?.let { viewModel.campaignState.value = it }

                // Set before the emit below, so anything reacting to the emission already finds
                // this order in currentOrder.
                viewModel.currentOrder = order

                viewModel.orderUpdatesEmitter.emit(order)

                // For example, status 325 runs scheduled verifying and 324 does not.
                if (order.status >= 325) {
                    viewModel.prepareScheduledVerifying(order)
                }

                viewModel.prepareLiveSupport(response.data)
            }
            is ResponseEventFoodOrder.Failure -> {
                viewModel.loadingState.value = false
                // The callback ignores both of its arguments.
                viewModel.onTriggerPromptFactoryByPromptModel(response.prompt) { _, _ ->
                    viewModel.reorderActionState.value = Any()
                }
            }
            is ResponseEventFoodOrder.FailureByErrorCode -> {
                viewModel.loadingState.value = false
                viewModel.preparePromptModelByErrorCode(response.errorCode) { _, _ ->
                    viewModel.reorderActionState.value = Any()
                }
            }
            is ResponseEventFoodOrder.Loading -> {
                // Only Loading sets true; every other branch first resets it to false.
                viewModel.loadingState.value = true
            }
        }
    }
    // endregion
}
