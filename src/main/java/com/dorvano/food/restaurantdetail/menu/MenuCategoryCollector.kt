/*
 * Forwards every emitted pair, unchanged, to onCategorySelected on the menu fragment;
 * MenuCategoryBody20 uses it as its collector.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class MenuCategoryCollector(
    private val menuFragment: RestaurantMenuFragment,
) : FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        menuFragment.onCategorySelected(value)
    }
}
