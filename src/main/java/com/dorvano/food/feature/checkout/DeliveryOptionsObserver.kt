/*
 * Collects deliveryOptionsState into a DeliveryOptionsCollector for the activity until the flow
 * ends.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeDeliveryOptions(
    viewModel: FoodCheckoutViewModel,
    activity: FoodCheckoutActivity,
) {
    viewModel.deliveryOptionsState.collect(DeliveryOptionsCollector(activity))
}
