/*
 * Collects content state into ContentCollector, so each non-null value resets the selection, and
 * suspends while collecting.
 */
package com.dorvano.food.feature.checkout

private suspend fun observeContent(
    foodCheckoutViewModel: FoodCheckoutViewModel,
    foodCheckoutActivity: FoodCheckoutActivity
) {
    foodCheckoutViewModel.contentState.collect(ContentCollector(foodCheckoutActivity))
}
