/*
 * Defines the closed set of events for a payment-token request: loading start and end markers, a
 * result with payment data, and a failure with the same data plus an error code.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

sealed class ResponseEventGetPaymentToken {
    object StartLoading : ResponseEventGetPaymentToken()
    object Endloading : ResponseEventGetPaymentToken()
    data class PaymentActions(val paymentHelperRaw: PaymentHelper, val paymentOptionsDTORaw: GetPaymentOptionsDTO?, val paymentTokenRaw: String?, val cardStatusRaw: String?, val pageIdRaw: Int) : ResponseEventGetPaymentToken()
    /**
     * Repeats every field of PaymentActions and adds errorCodeRaw, so a failure handler still has
     * the payment data.
     */
    data class FailureByErrorCode(val paymentHelperRaw: PaymentHelper, val paymentOptionsDTORaw: GetPaymentOptionsDTO?, val paymentTokenRaw: String?, val cardStatusRaw: String?, val pageIdRaw: Int, val errorCodeRaw: Int) : ResponseEventGetPaymentToken()
}
