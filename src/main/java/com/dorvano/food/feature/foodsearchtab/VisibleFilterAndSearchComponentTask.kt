/*
 * Publishes the given filter chips to the view model, wrapped in a fresh filter-options object, or
 * emits a refresh event when there are no chips.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.domain.model.business.FilterChipsModelBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO

internal class VisibleFilterAndSearchComponentTask(
	private val filterChips: FilterChipsModelBO?,
	private val model: FoodSearchTabViewModel
) {
	suspend fun run() {
		filterChips?.let { filters ->
			model.filterOptionsEvents.emit(
				FilterOptionsBaseBO(
					filterChips = filters
				)
			)
		} ?: model.refreshEvents.emit(true)
	}
}
