/*
 * Passes each emitted struck amount string directly to the menu fragment's setStruckAmount, in
 * emission order.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class StruckAmountCollector(private val menuFragment: RestaurantMenuFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        menuFragment.setStruckAmount(value)
    }
}
