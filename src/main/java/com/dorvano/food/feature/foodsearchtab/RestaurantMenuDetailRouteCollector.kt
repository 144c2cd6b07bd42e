/*
 * Routes each non-null emission to the fragment's openRestaurantMenuFromSearch, skipping nulls.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.food.domain.model.RouteToRestaurantMenu
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantMenuDetailRouteCollector(
    private val fragment: FoodSearchTabFragment
) : FlowCollector<RouteToRestaurantMenu?> {
    override suspend fun emit(value: RouteToRestaurantMenu?) {
        value?.let(fragment::openRestaurantMenuFromSearch)
    }
}
