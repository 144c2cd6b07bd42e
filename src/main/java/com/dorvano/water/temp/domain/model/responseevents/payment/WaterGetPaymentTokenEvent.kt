/*
 * Outcomes of a payment token request: a failure with an optional prompt and error code, or
 * success carrying paymentToken and macroMerchantId, either of which may be null.
 */
package com.dorvano.water.temp.domain.model.responseevents.payment

import com.dorvano.commonfeatures.model.PromptModel

interface WaterGetPaymentTokenEvent {
    data class FailureWithErrorCode(val promptModel: PromptModel? = null, val errorCode: Int? = null) : WaterGetPaymentTokenEvent
    data class Success(val paymentToken: String?, val macroMerchantId: String?) : WaterGetPaymentTokenEvent
}
