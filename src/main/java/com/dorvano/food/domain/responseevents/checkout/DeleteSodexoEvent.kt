/*
 * Sealed outcomes of a Sodexo deletion; it has no loading states, and success carries a non-null
 * PromptModel to show.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel

sealed class DeleteSodexoEvent {
    data class FailureByErrorCode(val errorCode: Int) : DeleteSodexoEvent()

    data class Failure(val promptModel: PromptModel?) : DeleteSodexoEvent()

    data class PaymentOptionDeleted(val promptModel: PromptModel) : DeleteSodexoEvent()
}
