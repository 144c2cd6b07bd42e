/*
 * Sealed outcomes of saving notes: success pairs an optional string with a prompt; failures carry
 * a prompt or an error code.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventSaveNotes {
    data class Success(val data: String?, val prompt: PromptModel) : ResponseEventSaveNotes()
    data class Failure(val prompt: PromptModel) : ResponseEventSaveNotes()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventSaveNotes()
    object Loading : ResponseEventSaveNotes()
}
