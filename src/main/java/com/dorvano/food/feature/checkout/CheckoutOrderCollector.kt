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

    override suspend fun emit(value: ResponseEventCheckoutOrder) {
        handleCheckoutOrderEvent(value)
    }

    private suspend fun handleCheckoutOrderEvent(result: ResponseEventCheckoutOrder) {
        when (result) {
            is ResponseEventCheckoutOrder.ChangeCheckoutButtonStatus ->
                viewModel.emitClickable(result.isClickableValue)

            is ResponseEventCheckoutOrder.RedirectMobilExpress ->
                viewModel.dismissEvents.emit(result.foodWebBOValue)

            is ResponseEventCheckoutOrder.OtpRequired ->
                viewModel.bnplEvents.emit(result.overlayValue.data.overlay)

            is ResponseEventCheckoutOrder.CheckoutSuccess -> {
                val paymentError = result.checkoutFoodOrderDTOValue.paymentErrorBottomSheet
                if (paymentError == null) {
                    viewModel.handleCheckoutSuccess(
                        result.checkoutFoodOrderDTOValue.foodOrder,
                        result.promptModelValue,
                        checkoutParams,
                        result.checkoutFoodOrderDTOValue.foodOrder.clientsFirstFoodOrder == true,
                        foodOrderBo.id,
                    )
                } else {
                    viewModel.handleCheckoutPaymentError(foodOrderBo, paymentError)
                }
            }

            is ResponseEventCheckoutOrder.AlreadyHasFoodOrder -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.promptModelValue,
                    onAction = { _, _ ->
                        viewModel.handleErrorAction(result.promptModelValue.errorAction)
                    },
                )
            }

            is ResponseEventCheckoutOrder.OrderCanBeQueued -> {
                viewModel.emitClickable(true)
                viewModel.handleDeliveryPrompt(
                    estimatedDeliveryTime = result.checkoutFoodOrderDTOValue.eta,
                    checkoutParams = checkoutParams,
                    promptModel = result.promptModelValue,
                )
            }

            is ResponseEventCheckoutOrder.DeliveryTypeError -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.promptModelValue,
                    onAction = { btnPos, _ ->
                        if (btnPos == 0 && result.promptModelValue.errorAction == 6) {
                            viewModel.handleSelectedDeliveryType(
                                result.checkoutFoodOrderDTOValue.restaurantDeliveryType,
                                result.checkoutFoodOrderDTOValue.selectedDeliveryType,
                            )
                        }
                    },
                )
            }

            is ResponseEventCheckoutOrder.Failure -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.promptValue,
                    onAction = { btnPos, _ ->
                        if (btnPos == 0) {
                            viewModel.handleErrorAction(result.promptValue.errorAction)
                        }
                    },
                )
            }

            is ResponseEventCheckoutOrder.FailureByErrorCode -> {
                viewModel.emitClickable(true)
                viewModel.checkoutInProgress = false
                viewModel.preparePromptModelByErrorCode(result.errorCodeValue)
            }

            is ResponseEventCheckoutOrder.Recalculate -> {
                viewModel.onTriggerPromptFactoryByPromptModel(result.promptModelValue)
                viewModel.handleErrorAction(result.promptModelValue.errorAction)
            }

            is ResponseEventCheckoutOrder.RedirectRestaurantMenu ->
                viewModel.onTriggerPromptFactoryByPromptModel(
                    promptModel = result.promptModelValue,
                    onAction = { btnPos, _ ->
                        if (btnPos == 0) {
                            viewModel.handleErrorAction(result.promptModelValue.errorAction)
                        }
                    },
                )

            is ResponseEventCheckoutOrder.ClosedProduct -> {
                viewModel.triggerOverlayUpdate(result.overlayValue.data.overlay)
                viewModel.fetchCurrentOrder()
                viewModel.onFoodOrderChanged(113)
            }

            is ResponseEventCheckoutOrder.ClosedProductAll ->
                viewModel.apply {
                    triggerOverlayUpdate(result.overlayValue.data.overlay)
                    updateCurrentOrderUseCase.execute(null)
                }

            is ResponseEventCheckoutOrder.StartLoading -> viewModel.showLoading()
            is ResponseEventCheckoutOrder.EndLoading -> viewModel.hideLoading()
        }
    }
}
