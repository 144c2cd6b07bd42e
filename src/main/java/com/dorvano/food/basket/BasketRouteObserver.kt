/*
 * Collects the view model's basket route flow so that each emission opens the matching product for
 * editing.
 */
package com.dorvano.food.basket

private class BasketRouteObserver(
    private val model: FoodBasketPopUpViewModel,
    private val activity: FoodBasketPopUpActivity
) {
    suspend fun observe() = model.foodBasketRouteFlow.collect(BasketRouteCollector(activity))
}
