/*
 * Turns current-basket request events into view model updates: the loader, the order's prices and
 * products, or the empty, error and prompt states. On a success with products, it stores the order
 * on the view model and emits it to the UI. It then passes the basket to the star-deals manager,
 * the in-memory update and the save use cases before animating the amount and showing any prompt.
 * Every event except Loading ends the loader and finishes the "market-current-basket-service"
 * task, marking it successful only for Success.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.model.event.GetCurrentBasketDetailEvent
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentBasketDetailCollector(
    private val viewModel: BasketViewModel,
    private val scope: CoroutineScope
) : FlowCollector<GetCurrentBasketDetailEvent> {
    override suspend fun emit(response: GetCurrentBasketDetailEvent) {
        when (response) {
            GetCurrentBasketDetailEvent.Loading -> {
                // Only a Loading event that arrives while the flag is set starts the loader;
                // clearing the flag stops later Loading events from starting it again until the
                // view model sets it once more.
                if (viewModel.shouldShowLoading) {
                    viewModel.onLoadingStarted()
                    viewModel.shouldShowLoading = false
                }
            }
            is GetCurrentBasketDetailEvent.Success -> {
                viewModel.onLoadingEnded()
                val basket = response.basket
                // A null basket and a basket with no products both lead to the same
                // CurrentOrderIsEmpty state.
                if (basket != null) {
                    viewModel.basketPromoCode = basket.basket?.basketId

                    if (basket.basket?.products?.isNotEmpty() == true) {
                        viewModel.currentOrderProducts = basket.basket?.products
                        // Missing price texts fall back to empty strings, so the assertions below
                        // read values assigned just here.
                        viewModel.currentOrderTotalPrice = basket.basket?.totalAmountWithBasketDiscountText ?: ""
                        viewModel.currentOrderStruckTotalPrice = basket.basket?.struckTotalPriceText ?: ""
                        viewModel.uiState.emit(
                            BasketViewModel.UiStateModel.CurrentOrder(
                                viewModel.currentOrderTotalPrice!!,
                                viewModel.currentOrderStruckTotalPrice!!,
                                viewModel.currentOrderProducts!!
                            )
                        )
                        // These hand-offs run only after the current order has been emitted, and
                        // only when the list has products.
                        viewModel.starDealsUseCaseManager.replaceBasketList(basket.basket?.products)
                        viewModel.updateBasketProductsInMemoryUseCase.updateProductListOnMemory(basket)
                        viewModel.saveCurrentOrderUseCase.execute(
                            SaveCurrentOrderUseCase.Params(
                                basket
                            )
                        )
                        viewModel.marketPaymentManager.setNewCheckoutFlowEnabled(basket.basket?.isNewCheckoutFlowEnabled)
                        viewModel.animateAmount()
                        viewModel.showPrompt(response.promptModel)
                    } else {
                        viewModel.uiState.emit(BasketViewModel.UiStateModel.CurrentOrderIsEmpty)
                    }
                } else {
                    viewModel.uiState.emit(BasketViewModel.UiStateModel.CurrentOrderIsEmpty)
                }
                // A success with an empty or missing basket still finishes the task as successful.
                viewModel.finishTask("market-current-basket-service", true)
            }
            is GetCurrentBasketDetailEvent.Error -> {
                viewModel.onLoadingEnded()
                viewModel.sendBasketErrorSegmentEvent(response.errorCode, response.error)
                // The error dialog appears only when a code is present; the segment event above is
                // sent either way.
                response.errorCode?.let {
                    viewModel.showError(it)
                }
                viewModel.finishTask("market-current-basket-service", false)
            }
            is GetCurrentBasketDetailEvent.Failure -> {
                viewModel.onLoadingEnded()
                viewModel.sendBasketErrorSegmentEvent(response.code, response.error)
                // Unlike Error, Failure reports the segment event but shows nothing to the user.
                viewModel.finishTask("market-current-basket-service", false)
            }
            is GetCurrentBasketDetailEvent.PromptError -> {
                viewModel.onLoadingEnded()
                // The code and error name come from the prompt model, and both are null when it is
                // absent.
                viewModel.sendBasketErrorSegmentEvent(
                    response.promptModel?.code,
                    response.promptModel?.errorName
                )
                viewModel.showPrompt(response.promptModel)
                viewModel.finishTask("market-current-basket-service", false)
            }
        }
    }
}
