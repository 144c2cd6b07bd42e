/*
 * Reacts to each event from the delete-note flow. On success it shows the prompt, copies the
 * returned saved-notes button text into the view model's note, and remaps the note popup in a
 * CalculateSuccess state. Failures only show a prompt, and Loading does nothing.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.market.domain.model.event.DeleteNoteEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIDataMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects [DeleteNoteEvent]s emitted while deleting an order note.
 */
internal class DeleteOrderNoteCollector(
    private val model: MarketCheckoutViewModel,
) : FlowCollector<DeleteNoteEvent> {
    override suspend fun emit(value: DeleteNoteEvent) = onDeleteNoteEvent(value)

    private suspend fun onDeleteNoteEvent(event: DeleteNoteEvent) {
        when (event) {
            is DeleteNoteEvent.Success -> {
                model.showPrompt(event.promptModel)
                // A null note stays null. This update precedes the mapping below, which reads it.
                model.note = model.note?.copy(savedNotesButtonText = event.savedNotesButtonText)
                model.uiState.update {
                    if (it is CheckoutUIState.CalculateSuccess) {
                        it.copy(
                            orderNoteUIData = MarketCheckoutUIDataMapper.mapNotePopup(model.note)
                        )
                    } else {
                        it
                    }
                }
            }

            is DeleteNoteEvent.Failure -> {
                model.showPrompt(event.prompt)
            }

            is DeleteNoteEvent.FailureByErrorCode -> {
                // The error-code prompt is mapped to a prompt model first.
                model.showPrompt(PromptModelMapper.toPromptModel(event.prompt))
            }

            DeleteNoteEvent.Loading -> {}
        }
    }
}
