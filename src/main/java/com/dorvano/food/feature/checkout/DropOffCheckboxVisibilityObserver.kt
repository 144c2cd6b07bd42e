/*
 * Collects dropOffCheckboxVisibility into a collector bound to the activity, and suspends until
 * the flow completes.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeDropOffCheckboxVisibility(
    viewModel: FoodCheckoutViewModel,
    activity: FoodCheckoutActivity,
) {
    viewModel.dropOffCheckboxVisibility.collect(DropOffCheckboxVisibilityCollector(activity))
}
