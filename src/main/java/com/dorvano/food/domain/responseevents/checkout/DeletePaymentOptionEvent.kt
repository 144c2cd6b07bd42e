/*
 * Sealed set of outcomes for deleting a payment option: loading signals, two failure forms, and
 * the data-free GetPaymentOptions and SendDeleteEvent signals.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel

sealed class DeletePaymentOptionEvent {
    object StartLoading : DeletePaymentOptionEvent()

    object EndLoading : DeletePaymentOptionEvent()

    data class Failure(val promptModel: PromptModel?) : DeletePaymentOptionEvent()

    data class FailureByErrorCode(val errorCode: Int) : DeletePaymentOptionEvent()

    object GetPaymentOptions : DeletePaymentOptionEvent()

    object SendDeleteEvent : DeletePaymentOptionEvent()
}
