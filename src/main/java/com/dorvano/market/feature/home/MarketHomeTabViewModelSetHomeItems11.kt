/*
 * Collects category-setup states and turns each one into home list content. Cached single-category
 * products are shown directly. Uncached ones show a placeholder list first and then fetch
 * products. Multiple categories build the category home list, adjusted for the active order.
 */
package com.dorvano.market.feature.home

import com.dorvano.common.ui.model.ActiveOrderUIModel
import com.dorvano.core.domain.model.dto.MarketHomeItemsData
import com.dorvano.market.domain.usecase.home.SetCategoriesForMarketUseCase.State
import kotlinx.coroutines.flow.FlowCollector

private class MarketHomeTabViewModelSetHomeItems11(private val data: MarketHomeItemsData, private val model: MarketHomeTabViewModel, private val activeOrder: ActiveOrderUIModel, private val position: Int) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        // The data's own hint wins, and the resource string is used only when that hint is null.
        val hint = data.searchBarHint ?: model.resourceHelper.getString("search_productSearchHint")
        when (value) {
            is State.OnSingleCategoryUsingCache -> {
                model.homeItems = model.buildProductListWithActiveOrder(activeOrder, value.products, hint)
                model.onHomeItems(model.homeItems, value.sectionPositions, "", position, false, serviceId = model.resolveServiceId())
                model.setLoadingVisible()
            }
            is State.OnSingleCategoryNotUsingCache -> {

                // A placeholder list for this position is pushed first, so the screen has content
                // while products load; the fetch callback then fills it in.
                model.onHomeItems(model.buildSingleCategoryList(position), null, "", position, true, model.resolveServiceId(), 0)

                model.getMarketCategoryProducts(value.category, false) { category ->
                    model.handleSingleCategoryProducts(category, position, activeOrder, hint)
                }
            }
            is State.OnMultipleCategory -> {
                val configuredList = model.getPersonalCategoryTooltipConfiguredList(value.categories)
                model.handleProgrammaticCategoryClick()
                val finalList = mutableListOf<Any>()
                finalList.addAll(model.buildHomeListWithActiveOrder(activeOrder, configuredList, hint))
                // Stored as a read-only copy, so later changes to finalList do not reach
                // homeItems.
                model.homeItems = finalList.toList()
                // Unlike the cached branch, this passes active-order spacing and does not call
                // setLoadingVisible.
                model.onHomeItems(model.homeItems, null, "", position, false, model.resolveServiceId(), model.calculateActiveOrderSpacing(activeOrder))
            }
            is State.OnDecideDeeplinkOrPopup -> model.setLoadingVisible()
        }
    }

}
