/*
 * A flow collector that stops the menu fragment's header shimmer on every Unit emission.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class StopHeaderShimmerCollector(
    private val menuFragment: RestaurantMenuFragment,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        menuFragment.stopHeaderShimmer()
    }
}
