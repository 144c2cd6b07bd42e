/*
 * Turns events from the payment-options worker into view-model calls. A token request with its
 * params and options DTO is passed on, failures become prompts built from a prompt model or an
 * error code, and a loading event shows a progress dialog.
 */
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
                    value.params,
                    value.getPaymentOptionsDTO
                )
            }
            is ResponseEventGetPaymentOptionsWorker.Failure -> {
                // The lambda calls handleErrorAction with the prompt's own errorAction, so the
                // recovery step comes from the failure event and not from this collector.
                model.showErrorPrompt(
                    value.prompt
                ) { _, _ ->
                    model.handleErrorAction(value.prompt.errorAction)
                }
            }
            is ResponseEventGetPaymentOptionsWorker.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(value.errorCode)
            }
            is ResponseEventGetPaymentOptionsWorker.StartLoading -> {
                model.showProgressDialog()
            }
        }
    }
}
