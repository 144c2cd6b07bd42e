/*
 * Collects errorDialogFlow into the second retry collector, which clicks checkout on each non-null
 * emission.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeErrorDialogRetrySecond(
    viewModel: FoodCheckoutViewModel,
    activity: FoodCheckoutActivity,
) {
    viewModel.errorDialogFlow.collect(ErrorDialogRetrySecondCollector(activity))
}
