/*
 * Forwards each payment-token response event to the tip payment view model. Both data-bearing
 * cases pass the same five raw values to the model's payment-action builder, and the start of
 * loading shows a loader.
 */
package com.dorvano.food.feature.tip

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentToken
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentTokenCollector(
    private val model: FoodTipPaymentViewModel
) : FlowCollector<ResponseEventGetPaymentToken> {
    override suspend fun emit(value: ResponseEventGetPaymentToken) {
        when (value) {
            is ResponseEventGetPaymentToken.PaymentActions -> {
                model.getPaymentActions(
                    value.paymentHelperRaw,
                    value.paymentOptionsDTORaw,
                    value.paymentTokenRaw,
                    value.cardStatusRaw,
                    value.pageIdRaw
                )
            }
            is ResponseEventGetPaymentToken.FailureByErrorCode -> {
                // The error prompt is prepared first, and payment actions are still built from the
                // raw data the failure carries.
                model.preparePromptModelByErrorCode(value.errorCodeRaw)
                model.getPaymentActions(
                    value.paymentHelperRaw,
                    value.paymentOptionsDTORaw,
                    value.paymentTokenRaw,
                    value.cardStatusRaw,
                    value.pageIdRaw
                )
            }
            // The end of loading triggers no action in this collector.
            ResponseEventGetPaymentToken.Endloading -> {}
            ResponseEventGetPaymentToken.StartLoading -> model.showLoading()
        }
    }
}
