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
        // Every branch except Loading, RestartRequired and an Error without a code ends loading
        // before showing anything.
        when (clearBasketEvent) {

            // Loading is ignored, so any loading indicator stays until a later event ends it.
            ClearBasketUseCase.ClearBasketEvent.Loading -> Unit

            is ClearBasketUseCase.ClearBasketEvent.PromptClickCallback -> {
                viewModel.onLoadingEnded()
                viewModel.showErrorWithCallback(
                    errorValue = clearBasketEvent.errorValue,
                    callbackValue = clearBasketEvent.callbackValue
                )
            }

            is ClearBasketUseCase.ClearBasketEvent.Success -> {
                viewModel.onLoadingEnded()
                viewModel.showPromptWithCallback(
                    promptValue = clearBasketEvent.promptValue,
                    callbackValue = clearBasketEvent.callbackValue
                )
            }

            is ClearBasketUseCase.ClearBasketEvent.Error -> {
                // An Error with a null code is dropped: loading is not ended and no error is
                // shown.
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
                    husk = clearBasketEvent.promptValue
                )
            }

            is ClearBasketUseCase.ClearBasketEvent.OnExistingOrderPromptCallback -> {
                viewModel.onLoadingEnded()
                viewModel.showPromptWithCallback(
                    promptValue = clearBasketEvent.promptValue,
                    callbackValue = clearBasketEvent.callbackValue
                )
            }

            ClearBasketUseCase.ClearBasketEvent.OnProductButtonStatusChanged -> {
                viewModel.onLoadingEnded()
                viewModel.onProductButtonStatusChanged()
            }

            // Order here is current-order change, local reset, basket manager clear, then the
            // BasketEmpty effect last.
            ClearBasketUseCase.ClearBasketEvent.CurrentOrderEmpty -> {
                viewModel.onLoadingEnded()
                viewModel.emitCurrentOrderChanged()
                viewModel.resetBasketDetail()
                viewModel.basketManager.clearBasket()
                viewModel.effects.emit(
                    value = BasketDetailUIEffect.BasketEmpty
                )
            }

            // This is the only branch, besides Loading, that never calls onLoadingEnded.
            ClearBasketUseCase.ClearBasketEvent.RestartRequired -> {
                viewModel.onRestartRequired()
            }
        }
    }
}
