/*
 * For each non-null restaurant, sets up the fragment's main recycler view and then binds the
 * restaurant.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.Restaurant
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveRestaurantCollector(private val fragment: RestaurantMenuFragment) :
    FlowCollector<Restaurant?> {
    override suspend fun emit(value: Restaurant?) {
        // A null value skips both calls, so the screen is left as it was.
        value?.let {
            fragment.setupMainRecyclerView()
            fragment.bindRestaurant(it)
        }
    }
}
