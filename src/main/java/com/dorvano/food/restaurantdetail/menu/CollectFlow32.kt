/*
 * Collects the flow, handing each value to a CollectFlow32Collector bound to menuFragment.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.collectFlow32(
    menuFragment: RestaurantMenuFragment
) {
    collect(CollectFlow32Collector(menuFragment))
}
