/*
 * Maps a Resource holding a saved-notes count response to a ResponseEventSaveNotesCount state.
 * Loading passes through, and a Failure becomes an error-code event. A Success is first checked
 * through the prompt model of its result before its payload is copied into a NoteCountList.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.model.NoteCountList
import com.dorvano.food.domain.responseevents.checkout.ResponseEventSaveNotesCount
import com.dorvano.getirfood.api.model.GetSavedNotesCountResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object SaveNotesCountEventHandler : FoodResponseEventHandler<Resource<GetSavedNotesCountResponseModel>, ResponseEventSaveNotesCount>() {
    override suspend fun invoke(data: Resource<GetSavedNotesCountResponseModel>): ResponseEventSaveNotesCount {
        return when (data) {
            is Resource.Loading -> {
                return ResponseEventSaveNotesCount.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                if (promptModel.code == 0) {
                    // Every field is read with a safe call, so a code-0 response with no data body
                    // still succeeds, giving a NoteCountList whose fields are all null.
                    val note = NoteCountList(
                            count = data.data.data?.count,
                            disabledText = data.data.data?.disabledText,
                            negativeButton = data.data.data?.negativeButton,
                            addButton = data.data.data?.addButton,
                            saveButton = data.data.data?.saveButton,
                            addNoteText = data.data.data?.addNoteText
                    )
                    ResponseEventSaveNotesCount.Success(note)
                } else ResponseEventSaveNotesCount.Failure(promptModel)

            }
            is Resource.Failure -> {
                // When the error has no code, -203 is used, so FailureByErrorCode always gets a
                // value.
                ResponseEventSaveNotesCount.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
