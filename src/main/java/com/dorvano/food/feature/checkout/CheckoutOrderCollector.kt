/*
 * Routes each checkout-order response event to the matching FoodCheckoutViewModel call, acting as
 * the FlowCollector that a checkout flow is collected into. The constructor's checkout params and
 * food order are reused for success handling, payment errors and delivery prompts.
 * AlreadyHasFoodOrder, DeliveryTypeError, Failure and FailureByErrorCode all re-enable the
 * checkout button and clear checkoutInProgress before prompting, while Recalculate and
 * RedirectRestaurantMenu prompt without touching either flag.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.getirfood.domain.model.business.CheckoutParams
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCheckoutOrder

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles [ResponseEventCheckoutOrder] events for [FoodCheckoutViewModel]:
 * checkout success, payment errors, prompts and loading state.
 */
class CheckoutOrderCollector(
    private val viewModel: FoodCheckoutViewModel,
    private val checkoutParams: CheckoutParams,
    private val foodOrderBo: FoodOrderBO,
) : FlowCollector<ResponseEventCheckoutOrder> {

    /**
     * Each event is handled in full, including suspending emits into the view model's event flows,
     * before this call returns to the flow.
     */
    override suspend fun emit(value: ResponseEventCheckoutOrder) {
        handleCheckoutOrderEvent(value)
    }

    private suspend fun handleCheckoutOrderEvent(result: ResponseEventCheckoutOrder) {
        when (result) {
            is ResponseEventCheckoutOrder.ChangeCheckoutButtonStatus ->
                viewModel.emitClickable(result.clickable)

            is ResponseEventCheckoutOrder.RedirectMobilExpress ->
                viewModel.dismissEvents.emit(result.foodWebBO)

            is ResponseEventCheckoutOrder.OtpRequired ->
                viewModel.bnplEvents.emit(result.overlay.data.overlay)

            is ResponseEventCheckoutOrder.CheckoutSuccess -> {
                // A checkout response counts as a success only when it carries no payment-error
                // bottom sheet; otherwise the same response goes to the payment-error handler with
                // the constructor's order.
                val paymentError = result.checkoutFoodOrderDTO.paymentErrorBottomSheet
                if (paymentError == null) {
                    // The nullable first-order flag is compared to true, so null counts as not
                    // first; the order id comes from the constructor's order, not from the
                    // response.
                    viewModel.handleCheckoutSuccess(
                        result.checkoutFoodOrderDTO.foodOrder,
                        result.promptModel,
                        checkoutParams,
                        result.checkoutFoodOrderDTO.foodOrder.clientsFirstFoodOrder == true,
                        foodOrderBo.id,
                    )
                } else {
                    viewModel.handleCheckoutPaymentError(foodOrderBo, paymentError)
                }
            }

            is ResponseEventCheckoutOrder.AlreadyHasFoodOrder -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                // This callback ignores the button position, so any button in the prompt runs the
                // prompt model's error action.
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.promptModel,
                    onAction = { _, _ ->
                        viewModel.handleErrorAction(result.promptModel.errorAction)
                    },
                )
            }

            is ResponseEventCheckoutOrder.OrderCanBeQueued -> {
                // Unlike the failure branches, checkoutInProgress is left unchanged here; only the
                // button is re-enabled before the delivery prompt built from the response ETA.
                viewModel.emitClickable(true)
                viewModel.handleDeliveryPrompt(
                    estimatedDeliveryTime = result.checkoutFoodOrderDTO.eta,
                    checkoutParams = checkoutParams,
                    promptModel = result.promptModel,
                )
            }

            is ResponseEventCheckoutOrder.DeliveryTypeError -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.promptModel,
                    onAction = { btnPos, _ ->
                        if (btnPos == 0 && result.promptModel.errorAction == 6) {
                            // Runs only when button position 0 is pressed and errorAction equals
                            // 6; any other button or action code does nothing in this callback.
                            viewModel.handleSelectedDeliveryType(
                                result.checkoutFoodOrderDTO.restaurantDeliveryType,
                                result.checkoutFoodOrderDTO.selectedDeliveryType,
                            )
                        }
                    },
                )
            }

            is ResponseEventCheckoutOrder.Failure -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.prompt,
                    onAction = { btnPos, _ ->
                        if (btnPos == 0) {
                            // Only button position 0 runs the error action; other positions do
                            // nothing in this callback.
                            viewModel.handleErrorAction(result.prompt.errorAction)
                        }
                    },
                )
            }

            is ResponseEventCheckoutOrder.FailureByErrorCode -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                // No prompt model arrives with this event, so the view model builds one from the
                // error code.
                viewModel.preparePromptModelByErrorCode(result.errorCode)
            }

            is ResponseEventCheckoutOrder.Recalculate -> {
                // The prompt gets no action callback and the error action runs at once rather than
                // on a button press.
                viewModel.onTriggerPromptFactoryByPromptModel(result.promptModel)
                viewModel.handleErrorAction(result.promptModel.errorAction)
            }

            is ResponseEventCheckoutOrder.RedirectRestaurantMenu ->
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.promptModel,
                    onAction = { btnPos, _ ->
                        if (btnPos == 0) {
                            viewModel.handleErrorAction(result.promptModel.errorAction)
                        }
                    },
                )

            is ResponseEventCheckoutOrder.ClosedProduct -> {
                // The overlay is updated, the current order is fetched again and the change is
                // reported with the fixed value 113, in that order.
                viewModel.triggerOverlayUpdate(result.overlay.data.overlay)
                viewModel.fetchCurrentOrder()
                viewModel.onFoodOrderChanged(113)
            }

            is ResponseEventCheckoutOrder.ClosedProductAll ->
                viewModel.apply {
                    triggerOverlayUpdate(result.overlay.data.overlay)
                    // Unlike ClosedProduct, the current order is not refetched; the update use
                    // case is called with null instead.
                    updateCurrentOrderUseCase.execute(null)
                }

            is ResponseEventCheckoutOrder.StartLoading -> viewModel.showLoading()
            is ResponseEventCheckoutOrder.EndLoading -> viewModel.hideLoading()
        }
    }
}
