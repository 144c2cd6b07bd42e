/*
 * Maps the Resource of a saved-note-list request into a ResponseEventNoteList. On a Success with
 * prompt code 0, it copies each text field of the payload into a NoteList and converts every note
 * with ResponseMapper's toNote. Any other code gives Failure with the prompt, while Loading and
 * Failure map to Loading and FailureByErrorCode.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.model.Note
import com.dorvano.food.domain.model.NoteList
import com.dorvano.food.domain.responseevents.checkout.ResponseEventNoteList
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.GetSavedNoteListResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object NoteListEventHandler :
    FoodResponseEventHandler<Resource<GetSavedNoteListResponseModel>, ResponseEventNoteList>() {
    override suspend fun invoke(data: Resource<GetSavedNoteListResponseModel>): ResponseEventNoteList =
        when (data) {
            is Resource.Loading -> {
                ResponseEventNoteList.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                if (promptModel.code == 0) {
                    // Every field is read through the optional payload, so a missing payload
                    // yields a NoteList whose fields are all null rather than an error.
                    ResponseEventNoteList.Success(
                        NoteList(
                            title = data.data.data?.title,
                            successAddedNoteMessage = data.data.data?.successAddedNoteMessage,
                            description = data.data.data?.description,
                            negativeButton = data.data.data?.negativeButton,
                            addButton = data.data.data?.addButton,
                            saveButton = data.data.data?.saveButton,
                            message = data.data.data?.message,
                            deleteButton = data.data.data?.deleteButton,
                            notes = with(ResponseMapper) {
                                // One Note is built per DTO in the list's order, and a null notes
                                // list stays null through the nullable cast.
                                data.data.data?.notes?.map { dto ->
                                    dto.toNote()
                                }
                            } as ArrayList<Note>?
                        )
                    )
                } else {
                    ResponseEventNoteList.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                // A failure whose error carries no code is reported as -203.
                ResponseEventNoteList.FailureByErrorCode(
                    data.error.code ?: -203
                )
            }
        }
}
