/*
 * Sealed outcomes of getting a payment token: start and end loading markers, and success or
 * failure results that carry the same payment context.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

sealed class ResponseEventGetPaymentToken {
    object StartLoading : ResponseEventGetPaymentToken()
    object Endloading : ResponseEventGetPaymentToken()
    data class PaymentActions(val paymentHelper: PaymentHelper, val getPaymentOptionsDTO: GetPaymentOptionsDTO?, val paymentToken: String?, val cardStatus: String?, val pageId: Int) : ResponseEventGetPaymentToken()
    /**
     * Repeats every PaymentActions field and adds errorCode, so a failure keeps the context a
     * success would carry.
     */
    data class FailureByErrorCode(val paymentHelper: PaymentHelper, val getPaymentOptionsDTO: GetPaymentOptionsDTO?, val paymentToken: String?, val cardStatus: String?, val pageId: Int, val errorCode: Int) : ResponseEventGetPaymentToken()
}
