/*
 * Applies payment-option worker events to the basket pop-up view model. GetPaymentToken copies
 * four request params into a new FoodGetPaymentOptionsBO and stores the accompanying DTO. Failure
 * shows a prompt whose dismissal runs that prompt's error action. FailureByErrorCode builds a
 * prompt from the code, and StartLoading does nothing.
 */
package com.dorvano.food.basket

import com.dorvano.core.domain.model.business.FoodGetPaymentOptionsBO
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentOptionsWorker
import kotlinx.coroutines.flow.FlowCollector

class PaymentOptionsCollector(
    private val viewModel: FoodBasketPopUpViewModel,
) : FlowCollector<ResponseEventGetPaymentOptionsWorker> {
    override suspend fun emit(value: ResponseEventGetPaymentOptionsWorker) {
        handleWorkerResult(value)
    }

    suspend fun handleWorkerResult(worker: ResponseEventGetPaymentOptionsWorker) {
        when (worker) {
            is ResponseEventGetPaymentOptionsWorker.GetPaymentToken -> {
                // foodPaymentOptions and paymentOptionsDto are written only in this branch, and
                // always together.
                viewModel.foodPaymentOptions = FoodGetPaymentOptionsBO(
                    paymentType = worker.params.paymentType,
                    pageId = worker.params.pageId,
                    reason = worker.params.reason,
                    activeService = worker.params.activeService
                )
                viewModel.paymentOptionsDto = worker.getPaymentOptionsDTO
            }

            is ResponseEventGetPaymentOptionsWorker.Failure -> {
                // Every action on this prompt is handled the same way, because actionType is not
                // inspected.
                viewModel.showPromptWithAction(worker.prompt) { actionType, _ ->
                    onPaymentFailureDismissed(viewModel, worker, actionType)
                }
            }

            is ResponseEventGetPaymentOptionsWorker.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(errorCode = worker.errorCode)
            }

            is ResponseEventGetPaymentOptionsWorker.StartLoading -> {}
        }
    }

    companion object {
        private fun onPaymentFailureDismissed(
            viewModel: FoodBasketPopUpViewModel,
            worker: ResponseEventGetPaymentOptionsWorker,
            actionType: Int,
        ) {
            // The cast holds because the only caller passes the worker from the Failure branch;
            // any other event type would throw ClassCastException.
            viewModel.handleErrorAction((worker as ResponseEventGetPaymentOptionsWorker.Failure).prompt.errorAction)
        }
    }
}
