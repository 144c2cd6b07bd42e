/*
 * Routes each non-null emission to the fragment's openRestaurantMenuAndTrack; null emissions do
 * nothing.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.food.domain.model.RouteToRestaurantMenu
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantMenuRouteCollector(
    private val fragment: FoodSearchTabFragment
) : FlowCollector<RouteToRestaurantMenu?> {
    override suspend fun emit(value: RouteToRestaurantMenu?) {
        value?.let(fragment::openRestaurantMenuAndTrack)
    }
}
