/*
 * Sealed outcomes of loading notes: a NoteList on success, a PromptModel or integer error code on
 * failure, or a loading state.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.domain.model.NoteList

sealed class ResponseEventNoteList {
    data class Success(val data: NoteList) : ResponseEventNoteList()
    data class Failure(val prompt: PromptModel) : ResponseEventNoteList()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventNoteList()
    object Loading : ResponseEventNoteList()
}
