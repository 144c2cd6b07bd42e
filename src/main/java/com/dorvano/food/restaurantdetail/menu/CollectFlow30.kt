/*
 * Collects the flow, handing each value to a CollectFlow30Collector bound to menuFragment.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.collectFlow30(
    menuFragment: RestaurantMenuFragment
) {
    collect(CollectFlow30Collector(menuFragment))
}
