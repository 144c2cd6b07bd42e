package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentOptionsWorker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps payment-option worker events onto the checkout view model.
 */
class PaymentOptionsCollector(
    val model: FoodCheckoutViewModel
) : FlowCollector<ResponseEventGetPaymentOptionsWorker> {


    override suspend fun emit(value: ResponseEventGetPaymentOptionsWorker) {
        onPaymentOptionsResult(value)
    }

    private suspend fun onPaymentOptionsResult(paymentOptionsResponseEvent: ResponseEventGetPaymentOptionsWorker) {
        // Event kinds not listed fall into the empty else branch and are ignored.
        when (paymentOptionsResponseEvent) {
            is ResponseEventGetPaymentOptionsWorker.GetPaymentToken -> {
                // Stored on the model before getPaymentToken runs, so it holds the options for
                // this request.
                model.lastPaymentOptionsDto = paymentOptionsResponseEvent.paymentOptionsDtoValue
                // The payment method name state receives the same options object that is sent for
                // the token.
                model.paymentMethodNameState.value =
                    paymentOptionsResponseEvent.paymentOptionsDtoValue

                model.getPaymentToken(
                    paymentOptionsResponseEvent.paramsValue,
                    paymentOptionsResponseEvent.paymentOptionsDtoValue
                )
            }

            is ResponseEventGetPaymentOptionsWorker.Failure -> {
                // The retry callback ignores its arguments and always runs this prompt's error
                // action.
                model.showFailurePrompt(
                    paymentOptionsResponseEvent.promptValue,
                    { _: Int, _: String ->
                        model.handleErrorAction(
                            paymentOptionsResponseEvent.promptValue.errorAction
                        )
                    })
            }

            is ResponseEventGetPaymentOptionsWorker.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(paymentOptionsResponseEvent.errorCodeValue)
            }

            is ResponseEventGetPaymentOptionsWorker.StartLoading -> {
                model.showLoading()
            }

            else -> {}
        }
    }
}
