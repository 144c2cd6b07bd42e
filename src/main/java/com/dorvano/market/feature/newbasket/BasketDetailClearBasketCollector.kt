/*
 * Turns each clear-basket event collected from a flow into calls on BasketDetailViewModel. emit
 * hands the event to a private when over its types. Most branches first end loading on the view
 * model, then show an error or prompt or update basket state. The function suspends because one
 * branch emits into the view model's effects flow.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.domain.usecase.basket.ClearBasketUseCase
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEffect

import kotlinx.coroutines.flow.FlowCollector

class BasketDetailClearBasketCollector(
    private val viewModel: BasketDetailViewModel
) : FlowCollector<ClearBasketUseCase.ClearBasketEvent> {

    override suspend fun emit(
        clearBasketEvent: ClearBasketUseCase.ClearBasketEvent
    ) {
        onClearBasketEvent(
            clearBasketEvent = clearBasketEvent
        )
    }

    private suspend fun onClearBasketEvent(
        clearBasketEvent: ClearBasketUseCase.ClearBasketEvent
    ) {
        when (clearBasketEvent) {

            // Loading needs no action here, so loading is ended only by a later event of another
            // type.
            ClearBasketUseCase.ClearBasketEvent.Loading -> Unit

            is ClearBasketUseCase.ClearBasketEvent.PromptClickCallback -> {
                viewModel.onLoadingEnded()
                viewModel.showErrorWithCallback(
                    errorValue = clearBasketEvent.error,
                    callbackValue = clearBasketEvent.callback
                )
            }

            is ClearBasketUseCase.ClearBasketEvent.Success -> {
                viewModel.onLoadingEnded()
                viewModel.prompt(
                    promptValue = clearBasketEvent.prompt,
                    callbackValue = clearBasketEvent.callback
                )
            }

            is ClearBasketUseCase.ClearBasketEvent.Error -> {
                // An Error whose errorCode is null is ignored, so loading is not ended and no
                // error is shown for it.
                clearBasketEvent.errorCode?.let { errorCode ->
                    viewModel.onLoadingEnded()
                    viewModel.showError(
                        errorCode = errorCode
                    )
                }
            }

            is ClearBasketUseCase.ClearBasketEvent.PromptError -> {
                viewModel.onLoadingEnded()
                viewModel.showPrompt(
                    husk = clearBasketEvent.prompt
                )
            }

            is ClearBasketUseCase.ClearBasketEvent.OnExistingOrderPromptCallback -> {
                viewModel.onLoadingEnded()
                viewModel.prompt(
                    promptValue = clearBasketEvent.prompt,
                    callbackValue = clearBasketEvent.callback
                )
            }

            ClearBasketUseCase.ClearBasketEvent.OnProductButtonStatusChanged -> {
                viewModel.onLoadingEnded()
                viewModel.productButtonStatusChanged()
            }

            // An emptied current order resets the screen in a fixed order: the current order is
            // marked changed, the basket detail is reset, the basket manager is cleared, and then
            // the BasketEmpty effect is emitted to the UI.
            ClearBasketUseCase.ClearBasketEvent.CurrentOrderEmpty -> {
                viewModel.onLoadingEnded()
                viewModel.currentOrderChanged()
                viewModel.resetBasketDetail()
                viewModel.basketManager.clearBasket()
                viewModel.effects.emit(
                    value = BasketDetailUIEffect.BasketEmpty
                )
            }

            // Unlike the other outcomes that act, this branch does not call onLoadingEnded before
            // restartRequired.
            ClearBasketUseCase.ClearBasketEvent.RestartRequired -> {
                viewModel.restartRequired()
            }
        }
    }
}
