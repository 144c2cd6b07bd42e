/*
 * Sends a basket update for one product and feeds each resulting event back to the view model
 * through ProductCountIncreaseCollector, which passes the refreshBasket flag along with it.
 */
package com.dorvano.market.feature.basket

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase

class IncreaseProductCountInOrderAction(
    private val isStarDeals: Boolean,
    private val product: MarketProductBO?,
    private val viewModel: BasketViewModel,
    private val refreshBasket: Boolean,
    private val promoId: String?,
    private val position: Int,
    private val isCheckoutWalkProducts: Boolean?,
    private val selectedSubCategoryName: String?
) {
    suspend operator fun invoke() {
        // The source tag is "star-deals" for star-deal products and empty otherwise, and it
        // travels in the update parameters.
        val starDeals = if (isStarDeals) "star-deals" else ""
        product?.badgeInfo?.promoAppliedAmount
        // The star-deals loading flag is set before the null check, so it changes even when no
        // product is given and no update is sent.
        viewModel.setStarDealsLoading(isStarDeals)
        if (product == null)
            return

        viewModel.updateBasketUseCase(
            UpdateBasketUseCase.Param(
                true,
                false,
                refreshBasket,
                false,
                product,
                starDeals,
                viewModel.starDealsFlowScenario.isEnabled(),
                viewModel.starDealsWidgetScenario.currentWidget().widgetType(),
                promoId,
                position,
                isCheckoutWalkProducts,
                selectedSubCategoryName
            )
        ).collect(ProductCountIncreaseCollector(viewModel, refreshBasket))
    }
}
