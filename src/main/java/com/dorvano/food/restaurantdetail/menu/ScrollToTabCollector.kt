/*
 * A flow collector that scrolls the menu fragment to a tab, using only each picker's tab index.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.CategoryPicker
import kotlinx.coroutines.flow.FlowCollector

class ScrollToTabCollector(private val menuFragment: RestaurantMenuFragment) : FlowCollector<CategoryPicker> {
    override suspend fun emit(value: CategoryPicker) {
        menuFragment.scrollToTab(value.tabIndex)
    }
}
