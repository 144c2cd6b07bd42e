/*
 * Sealed result of a payment token request; Success may lack a token or macroMerchantId, while
 * failures carry a PromptModel or error code.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel

sealed class GetPaymentTokenEvent {

    data class Success(
        val paymentToken: String?,
        val clientMSISDN: String,
        val macroMerchantId: String?
    ) : GetPaymentTokenEvent()

    data class Failure(val promptModel: PromptModel?) : GetPaymentTokenEvent()

    data class FailureByErrorCode(val errorCode: Int) : GetPaymentTokenEvent()
}
