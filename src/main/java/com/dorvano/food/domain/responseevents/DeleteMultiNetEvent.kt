/*
 * Closed set of outcomes for deleting a MultiNet payment option: a deletion with its prompt, a
 * prompt failure, or an error code.
 */
package com.dorvano.food.domain.responseevents

import com.dorvano.commonfeatures.model.PromptModel

sealed class DeleteMultiNetEvent {

    data class MultiNetPaymentOptionDeleted(val promptModel: PromptModel) : DeleteMultiNetEvent()
    /**
     * Its prompt may be null, unlike the deletion case.
     */
    data class Failure(val promptModel: PromptModel?) : DeleteMultiNetEvent()
    data class FailureByErrorCode(val errorCode: Int) : DeleteMultiNetEvent()
}
