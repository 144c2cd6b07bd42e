/*
 * Applies basket-amount results to the view model. Every branch ends the
 * "food-basket-amount-service" task, with true on Success and false on either failure. Success
 * with an order sets up buy-pay-later, stores the order, updates the first-load flag and emits the
 * minimum-basket fields. Success without an order resets this state and returns early.
 */
package com.dorvano.food.basket

import com.dorvano.food.domain.model.MinBasketFields
import com.dorvano.food.domain.responseevents.basket.ResponseEventUpdateBasketAmounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UpdateBasketAmountsCollector(
    private val scope: CoroutineScope,
    private val model: FoodBasketPopUpViewModel
) : FlowCollector<ResponseEventUpdateBasketAmounts> {

    override suspend fun emit(value: ResponseEventUpdateBasketAmounts) {
        when (value) {
            is ResponseEventUpdateBasketAmounts.Success -> {
                // Buy-pay-later is set up only when an order is present and it has a merchant id.
                value.order?.run {
                    merchantId?.let { merchantId ->
                        model.initBuyPayLater(
                            merchantId,
                            id,
                            totalPricePaymentAmount
                        )
                    }
                }
                // With no order, the current order is cleared and empty minimum-basket fields are
                // emitted, but the task still finishes as successful.
                if (value.order == null) {
                    model.setCurrentFoodOrder(null)
                    model.isFirstLoad = false
                    model.minBasketFieldsFlow.emit(MinBasketFields(null, null, null))
                    model.finishTask("food-basket-amount-service", true)
                    return
                }
                // When routing from a reorder, the incoming order is not stored through the use
                // case.
                if (!model.isRoutingFromReorder)
                    model.setCurrentOrderUseCase.execute(value.order)

                model.currentFoodOrderData
                model.basketAdvert
                // The first-load flag is set to whether the basket is over its minimum size.
                model.isFirstLoad = value.overMinBasketSize
                model.eventFields = value.eventFields
                // The bar data and event fields come from the result, while the delivery type
                // comes from the view model's current selection.
                model.minBasketFieldsFlow.emit(
                    MinBasketFields(
                        value.minBasketBarData, value.eventFields, model.selectedDeliveryType
                    )
                )
                model.finishTask("food-basket-amount-service", true)
            }
            is ResponseEventUpdateBasketAmounts.Failure -> {
                // The task is marked failed before the prompt is shown, so its state does not
                // depend on the user's response.
                model.finishTask("food-basket-amount-service", false)
                model.triggerPromptWithCallback(value.prompt) { _, _ ->
                    model.handleErrorAction(value.prompt.errorAction)
                }
            }
            is ResponseEventUpdateBasketAmounts.FailureByErrorCode -> {
                model.finishTask("food-basket-amount-service", false)
                // Error code -202 retries directly without showing a prompt
                if (value.errorCode == -202) {
                    model.showRetryBasketPrompt()
                } else {
                    // For any other code, the error-code prompt is shown first, and the retry
                    // prompt opens from its callback.
                    model.triggerErrorCodePromptWithCallback(value.errorCode) { _, _ ->
                        model.showRetryBasketPrompt()
                    }
                }
            }
        }
    }

}
