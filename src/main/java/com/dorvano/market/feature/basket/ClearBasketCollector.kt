/*
 * Maps each clear-basket event from the use case to a view-model action: a prompt, an error, a
 * restart, a product button refresh, or the steps that reset the screen once the current order is
 * empty.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.usecase.basket.ClearBasketUseCase
import com.dorvano.market.feature.basket.BasketViewModel.UiStateModel
import kotlinx.coroutines.flow.FlowCollector

internal class ClearBasketCollector(
    private val viewModel: BasketViewModel
) : FlowCollector<ClearBasketUseCase.ClearBasketEvent> {
    override suspend fun emit(value: ClearBasketUseCase.ClearBasketEvent) {
        when (value) {
            is ClearBasketUseCase.ClearBasketEvent.Success -> {
                // Success and OnExistingOrderPromptCallback both go through prompt with a
                // callback, whereas PromptError only shows the prompt model.
                viewModel.prompt(value.promptModel, value.promptCallback)
            }
            is ClearBasketUseCase.ClearBasketEvent.PromptError -> {
                viewModel.showPrompt(value.promptModel)
            }
            ClearBasketUseCase.ClearBasketEvent.CurrentOrderEmpty -> {
                // The amount animation is enabled and the order change is handled first, then the
                // progress bar is fetched and the empty state is emitted, and the payment manager
                // is reset last.
                viewModel.setAnimateAmount(true)
                viewModel.currentOrderChanged()
                viewModel.getBasketProgressBar()
                viewModel.uiState.emit(UiStateModel.CurrentOrderIsEmpty)
                viewModel.marketPaymentManager.reset()
            }
            ClearBasketUseCase.ClearBasketEvent.Loading -> {
                // No operation required
            }
            ClearBasketUseCase.ClearBasketEvent.OnProductButtonStatusChanged -> {
                viewModel.productButtonStatusChanged()
            }
            ClearBasketUseCase.ClearBasketEvent.RestartRequired -> {
                viewModel.restartRequired()
            }
            is ClearBasketUseCase.ClearBasketEvent.PromptClickCallback -> {
                viewModel.showErrorWithCallback(
                    errorCode = value.errorCode,
                    callback = value.promptCallback
                )
            }
            is ClearBasketUseCase.ClearBasketEvent.Error -> {
                // An error with a null code is dropped and nothing is shown; otherwise the code is
                // converted with toInt before it is displayed.
                value.errorCode?.let {
                    viewModel.showError(it.toInt())
                }
            }
            is ClearBasketUseCase.ClearBasketEvent.OnExistingOrderPromptCallback -> {
                viewModel.prompt(value.promptModel, value.promptCallback)
            }
        }
    }
}
