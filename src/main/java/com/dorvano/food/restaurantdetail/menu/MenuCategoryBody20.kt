/*
 * Collects the given flow of pairs, handing each emitted pair to the menu fragment's category
 * selection handler until the flow ends or is cancelled.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.Flow

class MenuCategoryBody20(
    private val flow: Flow<Pair<*, *>>,
    private val menuFragment: RestaurantMenuFragment,
) {

    suspend fun run() {
        flow.collect(MenuCategoryCollector(menuFragment))
    }
}
