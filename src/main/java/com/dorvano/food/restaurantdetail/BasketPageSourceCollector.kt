/*
 * Opens the restaurant activity's basket for each true value collected; false values do nothing.
 */
package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.flow.FlowCollector

internal class BasketPageSourceCollector<T>(private val activity: RestaurantDetailActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) activity.openBasket("Basket Page Source")
    }
}
