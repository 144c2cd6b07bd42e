/*
 * Collects the view model's current order items flow, feeding each value to a
 * CurrentOrderItemsCollector for this activity.
 */
package com.dorvano.food.basket

class CurrentOrderItemsObserver(
    private val viewModel: FoodBasketPopUpViewModel,
    private val activity: FoodBasketPopUpActivity
) {
    suspend fun observe() {
        viewModel.currentOrderItemsFlow.collect(CurrentOrderItemsCollector(activity))
    }
}
