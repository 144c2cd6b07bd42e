/*
 * Turns each reorder response event into updates on the order-detail view model: the loading flag,
 * prompts, analytics and the reorder state. A flow delivers events to emit. Every case except
 * Loading first clears the loading flag, then branches on the outcome. A success either shows a
 * reorder bottom sheet or commits the repeated order.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.analytics.constants.FailureReasons
import com.dorvano.food.domain.responseevents.orderDetail.ResponseEventFoodReOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ReOrderEventCollector(
    private val model: FoodOrderDetailViewModel,
    private val scope: CoroutineScope, private val source: String
) : FlowCollector<ResponseEventFoodReOrder> {

    override suspend fun emit(value: ResponseEventFoodReOrder) {
        when (value) {
            is ResponseEventFoodReOrder.Loading -> {
                model.loadingState.value = true
            }
            is ResponseEventFoodReOrder.Success -> {
                model.loadingState.value = false
                val bottomSheet = value.data.reorderBottomSheet
                // A non-null bottom sheet takes precedence. On that path the order is not logged,
                // stored or passed to updateCurrentOrderUseCase.
                if (bottomSheet != null) {
                    // Fills the out-of-location section before the sheet is stored and emitted, so
                    // consumers see the filled values. If outOfLocation is null, neither field is
                    // set.
                    bottomSheet.outOfLocation?.selectedAddress =
                        model.addressRepository.destinationAddress?.address
                    bottomSheet.outOfLocation?.emojiId = model.currentOrder?.deliveryAddress?.emojiId
                    model.reorderBottomSheet = bottomSheet
                    model.openReorderBottomSheet()
                    model.reorderBottomSheetEmitter.emit(bottomSheet)
                } else {
                    // The order view is logged only when the returned order has a restaurant.
                    value.data.foodOrder?.restaurant?.let {
                        model.logOrderView(it.id, source)
                    }
                    model.onTriggerPromptFactoryByPromptModel(value.prompt)
                    model.logScreenView()
                    // Assigns a fresh Any() each time. Its equality is identity, so observers see
                    // a new value on every success.
                    model.dialogStateState.value = Any()
                    model.repeatOrderState.value = value.data
                    model.updateCurrentOrderUseCase.execute(value.data.foodOrder)
                }
            }
            is ResponseEventFoodReOrder.OnProductMissing -> {
                model.loadingState.value = false
                // Only the first button (index 0) calls handlePromptError, and only when the event
                // carries a restaurant id. Other buttons do nothing here.
                model.onTriggerPromptFactoryByPromptModel(value.prompt) { buttonIndex, _ ->
                    if (buttonIndex == 0) {
                        value.restaurantId?.let {
                            model.handlePromptError(it, value.prompt)
                        }
                    }
                }
                model.trackCancelReason(FailureReasons.REASON_MISSING_PRODUCT.value)
            }
            is ResponseEventFoodReOrder.OnOptionsMissing -> {
                model.loadingState.value = false
                // Same handling as the missing-product case, but tracked with the missing-option
                // reason.
                model.onTriggerPromptFactoryByPromptModel(value.prompt) { buttonIndex, _ ->
                    if (buttonIndex == 0) {
                        value.restaurantId?.let {
                            model.handlePromptError(it, value.prompt)
                        }
                    }
                }
                model.trackCancelReason(FailureReasons.REASON_MISSING_OPTION.value)
            }
            is ResponseEventFoodReOrder.Failure -> {
                model.loadingState.value = false
                model.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventFoodReOrder.FailureByErrorCode -> {
                model.loadingState.value = false
                // Here the prompt comes from the error code rather than from a prompt in the
                // event.
                model.preparePromptModelByErrorCode(value.errorCode)
            }
        }
    }

}
