/*
 * Feeds the view model's current order amount flow into the activity's basket button through an
 * AmountCollector.
 */
package com.dorvano.food.basket

private class AmountObserver(
    private val model: FoodBasketPopUpViewModel,
    private val activity: FoodBasketPopUpActivity
) {
    suspend fun observe() = model.currentOrderAmountFlow.collect(AmountCollector(activity))
}
