/*
 * Feeds BNPL events into BnplEventsCollector, which enables or disables food ordering, and
 * suspends until collection ends.
 */
package com.dorvano.food.feature.checkout

private suspend fun observeBnplEvents(
    foodCheckoutViewModel: FoodCheckoutViewModel,
    foodCheckoutActivity: FoodCheckoutActivity
) {
    foodCheckoutViewModel.bnplEvents.collect(BnplEventsCollector(foodCheckoutActivity))
}
