/*
 * Collects the untyped flow with a MenuLifecycleCollector built around the menu fragment,
 * suspending until collection ends.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.Flow

class MenuLifecycle16Body(
    private val flow: Flow<Any?>,
    private val menuFragment: RestaurantMenuFragment,
) {

    suspend fun run() {
        flow.collect(MenuLifecycleCollector(menuFragment))
    }
}
