/*
 * Closed outcomes of deleting a ticket payment option: a deletion with prompt, a prompt failure,
 * or an error code.
 */
package com.dorvano.food.domain.responseevents

import com.dorvano.commonfeatures.model.PromptModel

sealed class DeleteTicketEvent {
    data class TicketPaymentOptionDeleted(val promptModel: PromptModel) : DeleteTicketEvent()
    /**
     * Its prompt may be null.
     */
    data class Failure(val promptModel: PromptModel?) : DeleteTicketEvent()
    data class FailureByErrorCode(val errorCode: Int) : DeleteTicketEvent()
}
