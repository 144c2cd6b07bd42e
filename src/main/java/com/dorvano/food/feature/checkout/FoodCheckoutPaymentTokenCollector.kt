/*
 * Routes payment-token response events into the checkout view model. PaymentActions and
 * FailureByErrorCode carry the same five raw fields, and both end in getPaymentActions. The error
 * variant first prepares an error-code prompt. StartLoading shows loading, and Endloading does
 * nothing here.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentToken
import kotlinx.coroutines.flow.FlowCollector

internal class FoodCheckoutPaymentTokenCollector(
    private val model: FoodCheckoutViewModel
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
                // The prompt is prepared first, and the payment flow then continues with the raw
                // values even though an error code came back.
                model.preparePromptModelByErrorCode(value.errorCodeRaw)
                model.getPaymentActions(
                    value.paymentHelperRaw,
                    value.paymentOptionsDTORaw,
                    value.paymentTokenRaw,
                    value.cardStatusRaw,
                    value.pageIdRaw
                )
            }
            ResponseEventGetPaymentToken.Endloading -> {}
            ResponseEventGetPaymentToken.StartLoading -> {
                model.showLoading()
            }
        }
    }
}
