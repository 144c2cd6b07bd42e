/*
 * A flow collector that passes each scroll-to-position model unchanged to the menu fragment's
 * handler, in emission order.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.model.ScrollToPositionUIModel
import kotlinx.coroutines.flow.FlowCollector

class ScrollToPositionCollector(private val menuFragment: RestaurantMenuFragment) : FlowCollector<ScrollToPositionUIModel> {
    override suspend fun emit(value: ScrollToPositionUIModel) {
        menuFragment.onScrollToPosition(value)
    }
}
