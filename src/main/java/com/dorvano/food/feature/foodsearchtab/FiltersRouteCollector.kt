/*
 * Forwards each non-null filters route emitted by a flow to the fragment's openFilters; null
 * emissions are skipped.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.food.domain.model.RouteToFiltersFromComponent
import kotlinx.coroutines.flow.FlowCollector

internal class FiltersRouteCollector(
    private val fragment: FoodSearchTabFragment
) : FlowCollector<RouteToFiltersFromComponent?> {
    override suspend fun emit(value: RouteToFiltersFromComponent?) {
        value?.let(fragment::openFilters)
    }
}
