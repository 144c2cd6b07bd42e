/*
 * Routes address change events to the view model. Success and both error cases first wait for the
 * address update, then show a prompt or an error code. Only success also emits the address change
 * confirmation. A restart-required event skips the wait.
 */
package com.dorvano.market.feature.home

import com.dorvano.core.domain.model.AddressChangeEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that handles address change events and shows success/error UI.
 */
private class AddressChangeCollector(
    private val viewModel: MarketHomeTabViewModel,
) : FlowCollector<AddressChangeEvent> {
    override suspend fun emit(value: AddressChangeEvent) {
        when (value) {
            is AddressChangeEvent.Success -> {
                // Waiting first keeps the prompt from showing before the address update has
                // finished.
                viewModel.awaitAddressUpdate()
                viewModel.showPrompt(promptModel = value.promptModel)
                viewModel.emitConfirmationForAddressChange()
            }
            is AddressChangeEvent.RestartRequired -> viewModel.restartRequired()
            is AddressChangeEvent.Error -> {
                viewModel.awaitAddressUpdate()
                viewModel.showPrompt(promptModel = value.promptModel)
            }
            is AddressChangeEvent.ErrorWithCode -> {
                viewModel.awaitAddressUpdate()
                viewModel.showError(errorCode = value.code)
            }
        }
    }
}
