/*
 * A flow collector that calls the menu fragment's scroll-idle handler once per Unit emission.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class OnScrollStateIdleCollector(private val menuFragment: RestaurantMenuFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        menuFragment.onScrollStateIdle()
    }
}
