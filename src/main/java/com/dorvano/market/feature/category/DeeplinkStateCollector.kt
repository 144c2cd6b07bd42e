/*
 * Handles deeplink states from the market use case. It either runs the deeplink action right away,
 * or first shows a prompt and runs the action only when the prompt callback reports button 0.
 */
package com.dorvano.market.feature.category

import androidx.lifecycle.viewModelScope
import com.dorvano.market.domain.usecase.home.MarketOnDeeplinkActionUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeeplinkStateCollector(
    private val model: CategoryViewModel
) : FlowCollector<MarketOnDeeplinkActionUseCase.State> {
    override suspend fun emit(value: MarketOnDeeplinkActionUseCase.State) {
        onDeeplinkState(value)
    }

    private suspend fun onDeeplinkState(state: MarketOnDeeplinkActionUseCase.State) {
        when (state) {
            is MarketOnDeeplinkActionUseCase.State.OnShowPrompt -> {
                model.prompt(state.promptModel) { button, _ ->
                    if (button == 0) {
                        // The prompt callback is not a suspend context, so the action is launched
                        // in the view model's scope and can outlive this emit.
                        model.viewModelScope.launch {
                            model.executeDeeplinkAction(state.deeplinkAction)
                        }
                    }
                }
            }

            is MarketOnDeeplinkActionUseCase.State.OnExecuteDeeplinkAction -> {
                // Called directly here, so the collector suspends until the action finishes before
                // taking the next state.
                model.executeDeeplinkAction(state.deeplinkAction)
            }
        }
    }
}
