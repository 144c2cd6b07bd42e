/*
 * Outcome of deleting a payment option: success carries an isSelected flag, and failure holds an
 * optional prompt and error code, both null by default.
 */
package com.dorvano.water.temp.domain.model.responseevents.payment

import com.dorvano.commonfeatures.model.PromptModel

sealed interface WaterDeletePaymentOptionEvent {
    data class PaymentOptionDeleted(val isSelected : Boolean) : WaterDeletePaymentOptionEvent
    data class FailureWithErrorCode(val promptModel: PromptModel? = null, val errorCode: Int? = null) : WaterDeletePaymentOptionEvent
}
