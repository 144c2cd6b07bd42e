/*
 * Routes error message state, nulls included, into ErrorMessageCollector to show on the activity,
 * and suspends until collection ends.
 */
package com.dorvano.food.feature.checkout

private suspend fun observeErrorMessages(
    foodCheckoutViewModel: FoodCheckoutViewModel,
    foodCheckoutActivity: FoodCheckoutActivity
) {
    foodCheckoutViewModel.errorMessageState.collect(ErrorMessageCollector(foodCheckoutActivity))
}
