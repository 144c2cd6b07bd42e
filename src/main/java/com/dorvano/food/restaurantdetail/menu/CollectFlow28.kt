/*
 * Collects the flow, handing each value to a CollectFlow28Collector bound to menuFragment.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.collectFlow28(
    menuFragment: RestaurantMenuFragment
) {
    collect(CollectFlow28Collector(menuFragment))
}
