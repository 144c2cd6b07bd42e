/*
 * Reacts to each event from the add-note flow. On success it shows the prompt, stores the new
 * saved-notes button text on the view model's note, and rebuilds the note popup data in the
 * checkout state. Failures only show a prompt, and loading is ignored.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.market.domain.model.event.AddNoteEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIDataMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects [AddNoteEvent]s emitted while adding an order note.
 */
internal class AddOrderNoteCollector(
    private val model: MarketCheckoutViewModel,
) : FlowCollector<AddNoteEvent> {
    override suspend fun emit(value: AddNoteEvent) = onAddNoteEvent(value)

    private suspend fun onAddNoteEvent(event: AddNoteEvent) {
        when (event) {
            is AddNoteEvent.Success -> {
                model.showPrompt(event.promptModel)
                // If note is null it stays null, and the popup is then mapped from null. This must
                // run before the state update, because the mapper reads model.note.
                model.note = model.note?.copy(savedNotesButtonText = event.savedNotesButtonText)
                model.uiState.update {
                    // The popup data is only replaced while the state is CalculateSuccess. Any
                    // other state is returned unchanged.
                    if (it is CheckoutUIState.CalculateSuccess) {
                        it.copy(
                            orderNoteUIData = MarketCheckoutUIDataMapper.mapNotePopup(model.note, savedNotId = event.savedNotId)
                        )
                    } else {
                        it
                    }
                }
            }

            is AddNoteEvent.Failure -> {
                model.showPrompt(event.prompt)
            }

            is AddNoteEvent.FailureByErrorCode -> {
                // Error-code prompts are converted to a prompt model before being shown.
                model.showPrompt(PromptModelMapper.toPromptModel(event.prompt))
            }

            AddNoteEvent.Loading -> {}
        }
    }
}
