/*
 * Collects the view model's suggestion product flow, adding each product to the activity through a
 * SuggestionCollector.
 */
package com.dorvano.food.basket

private class SuggestionObserver(
    private val model: FoodBasketPopUpViewModel,
    private val activity: FoodBasketPopUpActivity
) {
    suspend fun observe() = model.suggestionProductFlow.collect(SuggestionCollector(activity))
}
