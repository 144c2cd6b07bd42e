/*
 * Opens the restaurant menu for each non-null route, then records a restaurant click.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.food.domain.model.RouteToRestaurantMenu
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantMenuClickCollector(
    private val fragment: FoodSearchTabFragment
) : FlowCollector<RouteToRestaurantMenu?> {
    override suspend fun emit(value: RouteToRestaurantMenu?) {
        value?.let(fragment::openRestaurantMenu)
        // The click flag is set on every emission, including null ones that open nothing.
        SegmentRestaurantClickAndDetailUtil.setRestaurantClicked(true)
    }
}
