/*
 * Passes each non-null emitted list to the menu view model and then to the fragment's delivery
 * check and section setup.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class MenuListCollector(
    private val menuFragment: RestaurantMenuFragment,
) : FlowCollector<List<*>?> {

    override suspend fun emit(value: List<*>?) {
        // Null emissions are skipped, while any non-null list, even an empty one, goes through all
        // three calls in order.
        value?.let {
            menuFragment.menuViewModel.updateMenuList(value)
            menuFragment.checkDeliveryDisabled(value)
            menuFragment.setSectionList(value)
        }
    }
}
