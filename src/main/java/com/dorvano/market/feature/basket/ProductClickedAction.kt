/*
 * Reports a basket product click for analytics, then emits a route-to-product state; a null
 * product does nothing.
 */
package com.dorvano.market.feature.basket

import com.dorvano.core.domain.model.business.MarketProductBO

class ProductClickedAction(
    private val product: MarketProductBO?,
    private val isFromRecommendedProducts: Boolean,
    private val viewModel: BasketViewModel,
    private val position: Int
) {

    suspend operator fun invoke() {
        product ?: return
        // The same label, "basketRecommendation" or "basket", is used both in the click event and
        // in the route state.
        val action = when {
            isFromRecommendedProducts -> "basketRecommendation"
            else -> "basket"
        }
        viewModel.productClickedEventUseCase.sendBasketClickedEvent(
            product,
            false,
            position,
            action
        )
        viewModel.uiState.emit(
            BasketViewModel.UiStateModel.RouteToProduct(
                product,
                action,
                isFromRecommendedProducts
            )
        )
    }
}
