/*
 * Collects the result flow into ResultCollector, which unregisters the activity's broadcast
 * receiver, and suspends until collection ends.
 */
package com.dorvano.food.feature.checkout

private suspend fun observeResult(
    foodCheckoutViewModel: FoodCheckoutViewModel,
    foodCheckoutActivity: FoodCheckoutActivity
) {
    foodCheckoutViewModel.result.collect(ResultCollector(foodCheckoutActivity))
}
