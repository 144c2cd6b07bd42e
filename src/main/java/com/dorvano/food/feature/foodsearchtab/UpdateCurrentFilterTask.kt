/*
 * Loads the cuisine filters for one dashboard card and applies them through the view model's
 * filter use case; nothing happens when the card has no id.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO

internal class UpdateCurrentFilterTask(
	private val dashboardItem: DashboardItemBO,
	private val model: FoodSearchTabViewModel
) {
	suspend fun run() {
		dashboardItem.id?.let { cuisineCardId ->
			val availableFilters = model.applyAndGetFilterUseCase
			val filterOptions = (model.updateCuisineFiltersUseCase.execute(cuisineCardId) as Resource.Success<FilterOptionsBaseBO?>).data
			availableFilters.execute(filterOptions?.filters)
		}
	}
}
