/*
 * Turns each add-products event from the recipe's basket flow into updates on the view model's
 * state flows, plus a completion analytics event for every outcome except loading. Success syncs
 * the returned basket products and current order through the view model's add-products helper,
 * then reports the move as completed. Partial success republishes the products that were left over
 * and reports a failure. Error disables the screen and raises the finish signal after a pause. It
 * writes the view model's internal flows directly, so it only works with the view model instance
 * passed in.
 */
package com.dorvano.market.feature.recipe.detail

import com.dorvano.market.domain.model.event.RecipeAddProductsEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@SuppressWarnings("MagicNumber")
internal class RecipeAddProductsEventCollector(
    private val viewModel: RecipeDetailViewModel,
) : FlowCollector<RecipeAddProductsEvent> {

    override suspend fun emit(value: RecipeAddProductsEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: RecipeAddProductsEvent) {
        when (event) {
            is RecipeAddProductsEvent.Success -> {
                val basketBO = event.basketBO
                // A null product list is treated as empty, so syncing and setting the current
                // order still run when the basket comes back without products.
                val products = basketBO.products ?: emptyList()
                val marketProducts = viewModel.addProductsUtil.mapToMarketProducts(products)
                viewModel.addProductsUtil.syncProducts(marketProducts)
                viewModel.addProductsUtil.setCurrentOrder(basketBO)

                viewModel.movingBasketFlow.emit(false)
                // A null message becomes an empty string, so MoveBasketCompleted always receives a
                // non-null value.
                viewModel.bottomSheetState.emit(RecipeDetailViewState.MoveBasketCompleted(event.message ?: ""))
                viewModel.trackAddItemsCompleted(
                    errorMessage = null,
                    failedProducts = null,
                )
            }

            is RecipeAddProductsEvent.SuccessWithErrorMessage -> {
                val message = event.message
                val nonSelectedProducts = event.updatedProducts
                // StateFlow drops a value equal to the current one, so the leftover list could be
                // ignored if it matched what is already shown. Emitting an empty list first, then
                // waiting 50 ms, lets collectors see a change before the leftover list arrives.
                viewModel.productsFlow.emit(emptyList())
                viewModel.bottomSheetState.emit(RecipeDetailViewState.BottomSheetLoading)
                delay(50)
                viewModel.productsFlow.emit(nonSelectedProducts)
                viewModel.movingBasketFlow.emit(false)
                viewModel.bottomSheetState.emit(RecipeDetailViewState.MoveBasketFailed(message, false))

                viewModel.trackAddItemsCompleted(
                    errorMessage = event.message,
                    failedProducts = event.updatedProducts,
                )
            }

            RecipeAddProductsEvent.Loading -> {
                viewModel.movingBasketFlow.emit(true)
            }

            is RecipeAddProductsEvent.Error -> {
                viewModel.movingBasketFlow.emit(false)
                viewModel.bottomSheetState.emit(RecipeDetailViewState.MoveBasketFailed(event.errorMessage, true))

                viewModel.trackAddItemsCompleted(
                    errorMessage = event.errorMessage,
                    failedProducts = null,
                )

                // The 3500 ms delay suspends this collector, so later events from the same flow
                // wait until actionFinished has been set. During that time the failure state stays
                // current and the screen remains disabled.
                viewModel.enabledFlow.emit(false)
                delay(3500)
                viewModel.actionFinishedFlow.emit(true)
            }
        }
    }
}
