/*
 * Converts a Resource holding a saved-notes response into a ResponseEventSaveNotes state, decided
 * by the prompt code of a successful result.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.checkout.ResponseEventSaveNotes
import com.dorvano.getirfood.api.model.GetSavedNotesResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object SaveNotesEventHandler : FoodResponseEventHandler<Resource<GetSavedNotesResponseModel>, ResponseEventSaveNotes>() {
    override suspend fun invoke(data: Resource<GetSavedNotesResponseModel>): ResponseEventSaveNotes {
        return when (data) {
            is Resource.Loading -> {
                return ResponseEventSaveNotes.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // On code 0 the note text is returned with the prompt; a missing data body or note
                // becomes an empty string, so Success never holds null.
                if (promptModel.code == 0) ResponseEventSaveNotes.Success(data.data.data?.note
                        ?: "", promptModel)
                else ResponseEventSaveNotes.Failure(promptModel)
            }
            is Resource.Failure -> {
                // Falls back to -203 when the error has no code.
                ResponseEventSaveNotes.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
