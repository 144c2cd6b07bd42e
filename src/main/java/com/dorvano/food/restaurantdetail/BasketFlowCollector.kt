/*
 * Collects a Boolean flow and asks the held activity to open the basket for each true value; false
 * values do nothing.
 */
package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.flow.FlowCollector

class BasketFlowCollector(
    private val detailActivity: RestaurantDetailActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            detailActivity.openBasket("Basket Page Source")
        }
    }
}
