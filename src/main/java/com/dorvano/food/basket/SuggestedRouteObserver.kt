/*
 * Collects the view model's open food detail flow so that each emission opens a suggested product.
 */
package com.dorvano.food.basket

private class SuggestedRouteObserver(
    private val model: FoodBasketPopUpViewModel,
    private val activity: FoodBasketPopUpActivity
) {
    suspend fun observe() = model.openFoodDetailFlow.collect(SuggestedRouteCollector(activity))
}
