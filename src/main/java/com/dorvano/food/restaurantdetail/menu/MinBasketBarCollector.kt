/*
 * Forwards each emitted MinBasketBarData to setMinBasketBarData on the fragment's menuViewModel,
 * reading the view model through the fragment at every emission.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData
import kotlinx.coroutines.flow.FlowCollector

class MinBasketBarCollector(private val menuFragment: RestaurantMenuFragment) : FlowCollector<MinBasketBarData> {
    override suspend fun emit(value: MinBasketBarData) {
        menuFragment.menuViewModel.setMinBasketBarData(value)
    }
}
