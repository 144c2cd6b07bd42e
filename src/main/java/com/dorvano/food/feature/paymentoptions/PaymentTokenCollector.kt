/*
 * Turns payment-token flow events into view model calls, passing the refreshOptions flag given at
 * construction to every payment-actions request. A start event shows loading, while the end event
 * does nothing here.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentToken
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentTokenCollector(
    private val viewModel: FoodPaymentOptionsViewModel,
    private val refreshOptions: Boolean,
) : FlowCollector<ResponseEventGetPaymentToken> {
    override suspend fun emit(value: ResponseEventGetPaymentToken) {

        when (value) {
            is ResponseEventGetPaymentToken.PaymentActions -> {
                viewModel.getPaymentActions(
                    value.paymentHelperRaw,
                    value.paymentOptionsDTORaw,
                    value.paymentTokenRaw,
                    value.cardStatusRaw,
                    value.pageIdRaw,
                    refreshOptions
                )
            }
            is ResponseEventGetPaymentToken.FailureByErrorCode -> {
                // The error prompt is prepared first, then the same raw payment data is still
                // passed on, so actions load even when an error code came back.
                viewModel.preparePromptModelByErrorCode(value.errorCodeRaw)
                viewModel.getPaymentActions(
                    value.paymentHelperRaw,
                    value.paymentOptionsDTORaw,
                    value.paymentTokenRaw,
                    value.cardStatusRaw,
                    value.pageIdRaw,
                    refreshOptions
                )
            }
            ResponseEventGetPaymentToken.Endloading -> {}
            ResponseEventGetPaymentToken.StartLoading -> viewModel.showLoading()
        }
    }

}
