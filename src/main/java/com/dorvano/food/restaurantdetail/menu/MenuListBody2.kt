/*
 * Collects the nullable list flow with a MenuListCollector bound to the menu fragment, suspending
 * until collection ends.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.Flow

class MenuListBody2(
    private val flow: Flow<List<*>?>,
    private val menuFragment: RestaurantMenuFragment,
) {

    suspend fun run() {
        flow.collect(MenuListCollector(menuFragment))
    }
}
