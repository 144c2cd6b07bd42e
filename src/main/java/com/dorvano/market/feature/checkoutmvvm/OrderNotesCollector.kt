/*
 * Applies the results of an order notes request to the checkout screen state. Both failure kinds
 * show a prompt, and the error-code kind is first mapped through PromptModelMapper. Loading events
 * are ignored.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.market.domain.model.event.GetNotesEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIDataMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OrderNotesCollector(
    private val viewModel: MarketCheckoutViewModel,
) : FlowCollector<GetNotesEvent> {

    override suspend fun emit(value: GetNotesEvent) {
        when (value) {
            is GetNotesEvent.Failure        -> viewModel.showPrompt(value.prompt)
            is GetNotesEvent.FailureByErrorCode -> viewModel.showPrompt(PromptModelMapper.toPromptModel(value.prompt))
            is GetNotesEvent.Loading        -> {}
            is GetNotesEvent.Success        -> viewModel.uiState.update {
                // Notes are merged only into the calculated state and dropped in any other state.
                // The popup data is built from the view model's current note together with the
                // fetched notes.
                if (it is CheckoutUIState.CalculateSuccess)
                    it.copy(orderNoteUIData = MarketCheckoutUIDataMapper.mapNotePopup(
                        viewModel.note, value.noteDTO
                    ))
                else it
            }
        }
    }
}
