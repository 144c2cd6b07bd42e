/*
 * Builds a basket update that lowers one product's count, runs it through the view model's update
 * use case, and collects every resulting event with a decrease-count collector. The star-deals
 * flag picks the source tag, and the view model's scenarios supply the star-deals settings.
 */
package com.dorvano.market.feature.basket

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase

/** Decrease product count in order action
 *
 */
internal class DecreaseProductCountInOrderAction(
    private val isStarDeals: Boolean,
    private val marketProduct: MarketProductBO?,
    private val viewModel: BasketViewModel,
    private val isSuggestion: Boolean,
    private val promoId: String?,
    private val position: Int,
    private val isCheckoutWalkProducts: Boolean?,
    private val selectedSubCategoryName: String?
) {
    suspend fun run() {
        // Decreases coming from star deals are tagged "star-deals"; every other decrease sends an
        // empty source.
        val source = if (isStarDeals == true){
            "star-deals"
        } else{
            ""
        }
        // The `?: return` on the product makes run exit when no product is given, so no update is
        // executed or collected.
        val param = UpdateBasketUseCase.Param(
            isProductCountIncreased = false,
            hasWideImage = false,
            isSuggestion = isSuggestion,
            isFromMixAndMatch = false,
            marketProductBO = marketProduct ?: return,
            source = source,
            isStarDealsEnabled = viewModel.starDealsFlowScenario.isEnabled(),
            starDealsWidgetType = viewModel.starDealsWidgetScenario.getVariant().getWidgetType(),
            promoId = promoId,
            position = position,
            isCheckoutWalkProducts = isCheckoutWalkProducts,
            selectedSubCategoryName = selectedSubCategoryName
        )
        val listener = viewModel.updateBasketUseCase.execute(param)
        listener.collect(DecreaseProductCountInOrderCollector(viewModel, isSuggestion))
    }
}
