/*
 * Sealed result states for saving note counts: loading, success with a NoteCountList, or failure
 * as a prompt or integer code.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.domain.model.NoteCountList

sealed class ResponseEventSaveNotesCount {
    object Loading : ResponseEventSaveNotesCount()
    data class Success(val data: NoteCountList) : ResponseEventSaveNotesCount()
    data class Failure(val prompt: PromptModel): ResponseEventSaveNotesCount()
    /**
     * Carries only a numeric code, with no prompt to show.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventSaveNotesCount()
}
