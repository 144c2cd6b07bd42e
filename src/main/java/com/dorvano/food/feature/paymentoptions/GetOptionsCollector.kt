/*
 * Reacts to each event of the payment options worker flow. It shows loading, publishes the wallet
 * reference and then requests a payment token, or it shows an error prompt. The forceRefresh flag
 * fixed at construction is passed only to the token request.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentOptionsWorker
import kotlinx.coroutines.flow.FlowCollector

/** collects worker results */
class GetOptionsCollector(private val model: FoodPaymentOptionsViewModel,
                          private val forceRefresh: Boolean) : FlowCollector<ResponseEventGetPaymentOptionsWorker> {
    override suspend fun emit(value: ResponseEventGetPaymentOptionsWorker) { handleResponse(value) }

    private suspend fun handleResponse(worker: ResponseEventGetPaymentOptionsWorker) {
        with(model) {
            when (worker) {
                is ResponseEventGetPaymentOptionsWorker.StartLoading -> showLoading()
                is ResponseEventGetPaymentOptionsWorker.GetPaymentToken -> {
                    // A missing multinet section or reference number publishes an empty string, so
                    // in this branch the flow gets a value before the token is requested.
                    walletTokenFlow.emit(worker.getPaymentOptionsDTO.multinet?.clientReferenceNo
                        ?: "")
                    getPaymentToken(worker.params, worker.getPaymentOptionsDTO, forceRefresh)
                }
                is ResponseEventGetPaymentOptionsWorker.Failure -> onTriggerPromptFactoryByPromptModel(
                    worker.prompt) { _, _ ->
                    onErrorAction(worker.prompt.errorAction)
                }
                is ResponseEventGetPaymentOptionsWorker.FailureByErrorCode -> preparePromptModelByErrorCode(worker.errorCode)
            }
        }
    }
}
