/*
 * Turns each address-change event collected from a flow into a call on the landing interactor's
 * output: a success prompt, a direct refresh, an event-supplied error prompt, or an error prompt
 * built from a numeric code.
 */
package com.dorvano.core.feature.landing

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.AddressChangeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AddressChangeCollector(private val interactor: LandingInteractor) : FlowCollector<AddressChangeEvent> {
    /**
     * Handling is not suspending, so each event is dispatched on the collecting coroutine before
     * the next event can be collected.
     */
    override suspend fun emit(value: AddressChangeEvent) = handleAddressChange(value)
    // Restarts once the success prompt has been handled
    private fun onSuccess(promptModel: PromptModel) {
        interactor.mOutput.showPrompt(promptModel).wait { interactor.mOutput.onRefresh() }
    }
    private fun onRestartRequired() = interactor.mOutput.onRefresh()
    private fun onError(promptModel: PromptModel) = interactor.mOutput.showPrompt(promptModel)
    private fun onErrorCode(code: Int) = interactor.mOutput.showErrorPrompt(code)
    /**
     * The when must cover every AddressChangeEvent subtype, so adding a subtype forces a new
     * branch here.
     */
    private fun handleAddressChange(event: AddressChangeEvent) {
        when (event) {
            is AddressChangeEvent.Success -> onSuccess(promptModel = event.promptModel)
            is AddressChangeEvent.RestartRequired -> onRestartRequired()
            is AddressChangeEvent.Error -> onError(promptModel = event.promptModel)
            is AddressChangeEvent.ErrorWithCode -> onErrorCode(code = event.code)
        }
    }
}
