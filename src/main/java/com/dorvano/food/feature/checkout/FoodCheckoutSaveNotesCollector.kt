/*
 * Handles save-notes result events. Success data is emitted on the model's errorDialogEvents,
 * failures become prompts, and any other event is ignored.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.checkout.ResponseEventSaveNotes
import kotlinx.coroutines.flow.FlowCollector

internal class FoodCheckoutSaveNotesCollector(
    private val model: FoodCheckoutViewModel
) :
    FlowCollector<ResponseEventSaveNotes> {
    override suspend fun emit(value: ResponseEventSaveNotes) {
        when (value) {
            is ResponseEventSaveNotes.Success -> {
                // Even a successful save is reported through errorDialogEvents, with the response
                // data as the payload.
                model.errorDialogEvents.emit(value.data)
            }
            is ResponseEventSaveNotes.Failure -> model.onTriggerPromptFactoryByPromptModel(value.prompt)
            is ResponseEventSaveNotes.FailureByErrorCode -> model.preparePromptModelByErrorCode(value.errorCode)
            else -> {}
        }
    }
}
