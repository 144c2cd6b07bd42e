/*
 * Collects agreementState so that each non-null emission triggers the activity's agreement
 * handler.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeSummaryState(
    viewModel: FoodCheckoutViewModel,
    activity: FoodCheckoutActivity,
) {
    viewModel.agreementState.collect(SummaryStateCollector(activity))
}
