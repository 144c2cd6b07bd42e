/*
 * Gives the states of a payment options request as one sealed type: a Loading marker, a Success
 * holding the DTO, and two failure forms.
 */
package com.dorvano.getirfood.domain.model.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

sealed class ResponseEventPaymentOptions {
    object Loading : ResponseEventPaymentOptions()
    data class Success(val data: GetPaymentOptionsDTO) : ResponseEventPaymentOptions()

    data class Failure(val prompt: PromptModel) : ResponseEventPaymentOptions()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventPaymentOptions()
}
