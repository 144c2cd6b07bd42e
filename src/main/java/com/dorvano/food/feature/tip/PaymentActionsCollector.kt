/*
 * Sends the tip screen's payment-action results into the view model. Options data completes the
 * screen's second initialisation, an error code raises a prompt and still initialises the screen,
 * and a payment action opens a popup.
 */
package com.dorvano.food.feature.tip

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentActionsCollector(
    private val model: FoodTipPaymentViewModel
) : FlowCollector<ResponseEventGetPaymentActions> {

    override suspend fun emit(value: ResponseEventGetPaymentActions) {
        return when (value) {
            is ResponseEventGetPaymentActions.FoodPaymentOptions -> {
                model.secondInit(
                    value.paymentOptionsDto,
                    value.userCardList,
                    value.buttonText
                )
            }
            is ResponseEventGetPaymentActions.PaymentActionErrorCode -> {
                // The lambda is handed to onPaymentProcessError and is not called here. secondInit
                // then still runs with the error event's options but null cards and button text,
                // so the screen is initialised on error too.
                model.onPaymentProcessError(value.errorCode) { _, _ ->
                    model.handleErrorAction(value.errorCode)
                }
                model.secondInit(value.options, null, null)
            }
            is ResponseEventGetPaymentActions.PaymentActions -> {
                model.showPaymentActionPopup(value.paymentAction)
            }
        }
    }
}
