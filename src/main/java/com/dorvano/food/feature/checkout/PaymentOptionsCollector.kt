/*
 * Handles payment options on two paths. PaymentOptionsCollector gives a received options object to
 * the activity, then refreshes the checkout button state from the view model's current enabled
 * flag and payment amount. PaymentOptionsWorkerCollector maps each worker response event to a view
 * model action. Those actions are requesting a payment token, showing a failure prompt, preparing
 * a prompt from an error code, or showing loading.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentOptionsWorker

internal class PaymentOptionsCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<GetPaymentOptionsDTO?> {
    override suspend fun emit(value: GetPaymentOptionsDTO?) {
        handlePaymentOptions(value)
    }

    private suspend fun handlePaymentOptions(dto: GetPaymentOptionsDTO?) {
        // A null options object leaves the activity unchanged.
        if (dto == null) return
        
        with(activity) {
            setPaymentOptions(dto)
            // Reads the view model's enabled flag and payment amount at this point, after the new
            // options have been set on the activity.
            updateCheckoutState(viewModel.checkoutButtonEnabled.value, viewModel.paymentAmount)
        }
    }
}

class PaymentOptionsWorkerCollector(
    val model: FoodCheckoutViewModel
) : FlowCollector<ResponseEventGetPaymentOptionsWorker> {


    override suspend fun emit(value: ResponseEventGetPaymentOptionsWorker) {
        onPaymentOptionsResult(value)
    }

    private suspend fun onPaymentOptionsResult(paymentOptionsResponseEvent: ResponseEventGetPaymentOptionsWorker) {
        // An event type not matched below falls through to the empty else branch and does nothing.
        when (paymentOptionsResponseEvent) {
            is ResponseEventGetPaymentOptionsWorker.GetPaymentToken -> {
                // The same options object is stored, published as the payment method name state,
                // and passed to the token request.
                model.lastPaymentOptionsDto = paymentOptionsResponseEvent.getPaymentOptionsDTO
                model.paymentMethodNameState.value =
                    paymentOptionsResponseEvent.getPaymentOptionsDTO

                model.getPaymentToken(
                    paymentOptionsResponseEvent.params,
                    paymentOptionsResponseEvent.getPaymentOptionsDTO
                )
            }

            is ResponseEventGetPaymentOptionsWorker.Failure -> {
                // The prompt's callback ignores both of its arguments and passes the prompt's
                // error action to the view model.
                model.showFailurePrompt(
                    paymentOptionsResponseEvent.prompt,
                    { _: Int, _: String ->
                        model.handleErrorAction(
                            paymentOptionsResponseEvent.prompt.errorAction
                        )
                    })
            }

            is ResponseEventGetPaymentOptionsWorker.FailureByErrorCode -> {
                // Only the error code is passed, and the view model builds the prompt from it.
                model.preparePromptModelByErrorCode(paymentOptionsResponseEvent.errorCode)
            }

            is ResponseEventGetPaymentOptionsWorker.StartLoading -> {
                model.showLoading()
            }

            else -> {}
        }
    }
}
