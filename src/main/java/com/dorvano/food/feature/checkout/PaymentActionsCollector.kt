package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles payment-actions events for [FoodCheckoutViewModel].
 *
 * Dispatches the three possible outcomes:
 * - [FoodPaymentOptions] → notifies the view layer with the resolved payment options.
 * - [PaymentActionErrorCode] → shows an error prompt and resets the payment options.
 * - [PaymentActions] → passes the payment actions to the view layer.
 */
class PaymentActionsCollector(
    private val viewModel: FoodCheckoutViewModel,
) : FlowCollector<ResponseEventGetPaymentActions> {

    override suspend fun emit(value: ResponseEventGetPaymentActions) {
        handlePaymentActionsEvent(value)
    }

    private suspend fun handlePaymentActionsEvent(paymentAction: ResponseEventGetPaymentActions) {
        when (paymentAction) {
            is ResponseEventGetPaymentActions.FoodPaymentOptions ->
                viewModel.onPaymentOptionsLoaded(
                    paymentAction.paymentOptionsDto,
                    paymentAction.userCardList,
                    paymentAction.buttonText,
                )

            is ResponseEventGetPaymentActions.PaymentActionErrorCode -> {
                viewModel.preparePromptModelByErrorCode(paymentAction.errorCode) { _, _ ->
                    viewModel.handleErrorAction(paymentAction.errorCode)
                }
                viewModel.onPaymentOptionsLoaded(paymentAction.options, null, null)
            }

            is ResponseEventGetPaymentActions.PaymentActions ->
                viewModel.showPaymentActionDialog(paymentAction.paymentAction)
        }
    }
}
