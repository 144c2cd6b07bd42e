/*
 * Collects deeplink use-case states and routes each one to the home tab view model. A prompt state
 * first shows the prompt and defers the deeplink to the prompt's result callback. An execute state
 * runs the deeplink action straight away in the collecting coroutine.
 */
package com.dorvano.market.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.market.domain.usecase.home.MarketOnDeeplinkActionUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MarketHomeTabViewModelDeeplinkStateCollector(private val model: MarketHomeTabViewModel) : FlowCollector<MarketOnDeeplinkActionUseCase.State> {
    override suspend fun emit(value: MarketOnDeeplinkActionUseCase.State) = handleState(value)

    suspend fun handleState(state: MarketOnDeeplinkActionUseCase.State) {
        when (state) {
            is MarketOnDeeplinkActionUseCase.State.OnShowPrompt -> {
                model.prompt(state.promptModel) { requestCode, _ ->
                    // The deeplink runs only for prompt request code 0
                    if (requestCode == 0) {
                        // Launched in viewModelScope, so the deeplink runs as a new coroutine tied
                        // to the view model's lifetime rather than inside the callback.
                        model.viewModelScope.launch {
                            model.runDeeplinkForPrompt(state)
                        }
                    }
                }
            }
            is MarketOnDeeplinkActionUseCase.State.OnExecuteDeeplinkAction -> {
                model.executeDeeplinkAction(state.deeplinkAction)
            }
        }
    }
}
