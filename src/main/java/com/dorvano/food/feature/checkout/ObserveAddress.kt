/*
 * Collects the view model's address flow into an AddressCollector for the activity and suspends
 * until collection ends.
 */
package com.dorvano.food.feature.checkout

private suspend fun observeAddress(
    foodCheckoutViewModel: FoodCheckoutViewModel,
    foodCheckoutActivity: FoodCheckoutActivity
) {
    foodCheckoutViewModel.addressFlow.collect(AddressCollector(foodCheckoutActivity))
}
