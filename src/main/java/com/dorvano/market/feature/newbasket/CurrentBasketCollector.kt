/*
 * Routes each current-basket event from a flow into the basket detail view model. Error, Failure
 * and PromptError all go through handleBasketError; Error also calls showError when it has a code,
 * PromptError also calls showPrompt, and Loading does nothing. A Success with a non-null basket
 * copies basket fields into the view model, then runs a fixed sequence of state, persistence and
 * UI calls. A Success whose basket is null returns without touching the view model.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.domain.model.event.GetCurrentBasketDetailEvent
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEffect
import kotlinx.coroutines.flow.FlowCollector

class CurrentBasketCollector(private val model: BasketDetailViewModel) :
    FlowCollector<GetCurrentBasketDetailEvent> {
    override suspend fun emit(value: GetCurrentBasketDetailEvent) {
        when (value) {
            is GetCurrentBasketDetailEvent.Error -> {
                // handleBasketError runs before the errorCode check, so the error is handled even
                // when errorCode is null and showError is skipped.
                model.handleBasketError(value.errorCode, value.error)
                value.errorCode?.let { model.showError(it) }
            }

            is GetCurrentBasketDetailEvent.Failure -> {
                // Failure carries its code in `code` rather than `errorCode`, and unlike Error it
                // makes no showError call.
                model.handleBasketError(value.code, value.error)
            }

            is GetCurrentBasketDetailEvent.Loading -> {
                // no-op
            }

            is GetCurrentBasketDetailEvent.PromptError -> {
                // Because of the safe calls, a PromptError without a prompt model still reaches
                // handleBasketError with two nulls, and showPrompt then receives null.
                model.handleBasketError(value.promptModel?.code, value.promptModel?.errorName)
                model.showPrompt(value.promptModel)
            }

            is GetCurrentBasketDetailEvent.Success -> {
                // Out-of-stock products come first and a missing list counts as empty, so two
                // products plus one out-of-stock product give a three-item list starting with the
                // out-of-stock one.
                value.basket?.let { response ->
                    model.basketProducts = (response.basket?.outOfStockProducts ?: emptyList()) +
                        (response.basket?.products ?: emptyList())

                    model.basketId = response.basket?.basketId
                    model.hasProductStockChanged = response.basket?.hasProductStockChanged

                    // These calls come after basketProducts, basketId and hasProductStockChanged
                    // are assigned, so any of them that reads those fields sees this response's
                    // values.
                    model.updateBasketState()
                    model.updateButtonState()

                    model.paymentManager.setNewCheckoutFlow(response.basket?.isNewCheckoutFlowEnabled)

                    model.setBasketDetail(response)

                    model.updateBasketUiState()

                    model.updateStarDeals()

                    model.starDealsUseCaseManager.replaceBasketList(response.basket?.products)

                    val basketDetailModel = response
                    model.updateBasketProductsInMemoryUseCase.updateProductListOnMemory(
                        basketDetailModel
                    )

                    model.saveCurrentOrderUseCase.execute(
                        SaveCurrentOrderUseCase.Params(response)
                    )

                    model.currentOrderChanged()

                    model.productButtonStatusChanged()

                    // Because emit suspends, updateProductList and checkBasketPromotions run only
                    // after the walkthrough effect has been emitted.
                    model.uiEffectFlow.emit(BasketDetailUIEffect.ShowStarDealsWalkthrough)

                    model.updateProductList(model.basketProducts)
                    model.checkBasketPromotions()
                } ?: return
            }
        }
    }
}
