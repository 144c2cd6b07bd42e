/*
 * Passes each emitted basket amount string straight to the menu fragment's setBasketAmount, in
 * emission order.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class BasketAmountCollector(private val menuFragment: RestaurantMenuFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        menuFragment.setBasketAmount(value)
    }
}
