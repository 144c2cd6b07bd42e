package com.dorvano.food.feature.tip

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentOptionsWorker
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentOptionsCollector(
    private val model: FoodTipPaymentViewModel
) : FlowCollector<ResponseEventGetPaymentOptionsWorker> {
    override suspend fun emit(value: ResponseEventGetPaymentOptionsWorker) {
        return when (value) {
            is ResponseEventGetPaymentOptionsWorker.GetPaymentToken -> {
                model.getPaymentToken(
                    value.paramsValue,
                    value.paymentOptionsDtoValue
                )
            }
            is ResponseEventGetPaymentOptionsWorker.Failure -> {
                // The prompt's callback ignores both arguments and always runs the error action
                // carried by the same prompt.
                model.showErrorPrompt(
                    value.promptValue
                ) { _, _ ->
                    model.handleErrorAction(value.promptValue.errorAction)
                }
            }
            is ResponseEventGetPaymentOptionsWorker.FailureByErrorCode -> {
                // Only the error-code prompt is prepared here; no dialog is dismissed in this
                // collector.
                model.preparePromptModelByErrorCode(value.errorCodeValue)
            }
            is ResponseEventGetPaymentOptionsWorker.StartLoading -> {
                // Nothing in this collector hides the progress dialog; the later event's handler
                // has to do that.
                model.showProgressDialog()
            }
        }
    }
}
