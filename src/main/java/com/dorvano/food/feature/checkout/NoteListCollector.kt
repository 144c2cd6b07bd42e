package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.checkout.ResponseEventNoteList

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles note-list events for [FoodCheckoutViewModel].
 *
 * On success, emits the note list into [confirmEvents] and captures the first
 * note's ID as the default promo code.
 * On in-app failures (Failure / FailureByErrorCode) the relevant error prompt is
 * dispatched to the view layer.
 */
class NoteListCollector(
    private val viewModel: FoodCheckoutViewModel,
) : FlowCollector<ResponseEventNoteList> {

    override suspend fun emit(value: ResponseEventNoteList) {
        handleNoteListEvent(value)
    }

    private suspend fun handleNoteListEvent(noteList: ResponseEventNoteList) {
        when (noteList) {
            is ResponseEventNoteList.Success -> {
                viewModel.confirmEvents.emit(noteList.data)
                viewModel.promoCode = noteList.data.notesList?.firstOrNull()?.id
            }

            is ResponseEventNoteList.Failure ->
                viewModel.onTriggerPromptFactoryByPromptModel(noteList.prompt)

            is ResponseEventNoteList.FailureByErrorCode ->
                viewModel.preparePromptModelByErrorCode(noteList.errorCode)

            else -> Unit
        }
    }
}
