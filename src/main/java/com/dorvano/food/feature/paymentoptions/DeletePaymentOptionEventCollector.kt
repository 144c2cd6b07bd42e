/*
 * Turns each event of a payment option deletion flow into a view model call: loading toggles,
 * handling after the deletion, error prompts, or a deletion event that carries the option's type.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.domain.responseevents.checkout.DeletePaymentOptionEvent
import kotlinx.coroutines.flow.FlowCollector

/** collects results from delete payment option event flow */
class DeletePaymentOptionEventCollector(private val model: FoodPaymentOptionsViewModel,
                                        private val paymentOption: PaymentOptionBO) : FlowCollector<DeletePaymentOptionEvent> {
    override suspend fun emit(value: DeletePaymentOptionEvent) { handleEvent(value) }

    /**
     * SendDeleteEvent reads the type from the option given at construction, not from the event
     * itself.
     */
    private suspend fun handleEvent(event: DeletePaymentOptionEvent) {
        with(model) {
            // Failure passes a ready prompt model to the view model, while FailureByErrorCode
            // passes only an error code.
            when (event) {
                is DeletePaymentOptionEvent.StartLoading -> showLoading()
                is DeletePaymentOptionEvent.EndLoading -> hideLoading()
                is DeletePaymentOptionEvent.GetPaymentOptions -> handlePaymentOptionDeletion()
                is DeletePaymentOptionEvent.Failure -> onTriggerPromptFactoryByPromptModel(event.promptModel)
                is DeletePaymentOptionEvent.FailureByErrorCode -> preparePromptModelByErrorCode(event.errorCode)
                is DeletePaymentOptionEvent.SendDeleteEvent -> sendPaymentMethodDeletedEvent(paymentOption.type)
            }
        }
    }
}
