/*
 * Handles the payment actions response in one of two ways. It shows a returned payment action, or
 * it goes on to build the food payment options and passes along the forceRefresh flag fixed at
 * construction.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions
import kotlinx.coroutines.flow.FlowCollector

/** collects events from get payment actions response event class */
class PaymentActionsCollector(private val model: FoodPaymentOptionsViewModel,
                              private val forceRefresh: Boolean) : FlowCollector<ResponseEventGetPaymentActions> {
    override suspend fun emit(value: ResponseEventGetPaymentActions) { handleActions(value) }

    /**
     * Of the three branches, only the error-code branch shows a prompt.
     */
    private suspend fun handleActions(actions: ResponseEventGetPaymentActions) {
        with(model) {
            when (actions) {
                is ResponseEventGetPaymentActions.PaymentActions -> showPaymentAction(actions.paymentAction)
                is ResponseEventGetPaymentActions.PaymentActionErrorCode -> {
                    // The prompt's callback runs onErrorAction with that same code. The options
                    // are then still built, but with no card list or button text.
                    preparePromptModelByErrorCode(actions.errorCode) { _, _ ->
                        onErrorAction(actions.errorCode)
                    }
                    getFoodPaymentOptions(actions.options, null, null, forceRefresh)
                }
                is ResponseEventGetPaymentActions.FoodPaymentOptions -> getFoodPaymentOptions(actions.paymentOptionsDto,
                    actions.userCardList, actions.buttonText, forceRefresh)
            }
        }
    }
}
