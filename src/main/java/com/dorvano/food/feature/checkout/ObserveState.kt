/*
 * Hands every state from the view model to the activity's handleState through a method reference
 * and suspends while collecting.
 */
package com.dorvano.food.feature.checkout

private suspend fun observeState(
    foodCheckoutViewModel: FoodCheckoutViewModel,
    foodCheckoutActivity: FoodCheckoutActivity
) {
    foodCheckoutViewModel.state.collect(foodCheckoutActivity::handleState)
}
