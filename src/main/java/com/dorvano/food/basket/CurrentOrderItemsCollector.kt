/*
 * Splits each non-null current order items list into restaurant name, restaurant id and item list,
 * and passes them to the activity to show; null emissions leave the screen untouched.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.business.FoodCurrentOrderItemsListBO
import kotlinx.coroutines.flow.FlowCollector

class CurrentOrderItemsCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<FoodCurrentOrderItemsListBO?> {
    override suspend fun emit(value: FoodCurrentOrderItemsListBO?) {
        value?.apply {
            activity.showCurrentFoodOrderItems(restaurantName, restaurantId, currentFoodOrderItems)
        }
    }
}
