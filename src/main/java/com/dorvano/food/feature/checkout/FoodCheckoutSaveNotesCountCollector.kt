/*
 * Handles note-count result events. On success it marks the saved card as selected and publishes
 * the count list in noteCountState. Failures raise prompts, and other events are ignored.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.checkout.ResponseEventSaveNotesCount
import kotlinx.coroutines.flow.FlowCollector

internal class FoodCheckoutSaveNotesCountCollector(
    private val model: FoodCheckoutViewModel
) : FlowCollector<ResponseEventSaveNotesCount> {
    override suspend fun emit(value: ResponseEventSaveNotesCount) {
        when (value) {
            is ResponseEventSaveNotesCount.Success -> {
                // Success always sets the saved-card selection to true before replacing the note
                // counts.
                model.setSavedCardSelected(true)
                model.noteCountState.value = value.noteCountList
            }
            is ResponseEventSaveNotesCount.Failure -> {
                model.onTriggerPromptFactoryByPromptModel(value.promptModel)
            }
            is ResponseEventSaveNotesCount.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(value.errorCode)
            }
            else -> {}
        }
    }
}
