/*
 * Collects errorDialogFlow so that each non-null emission triggers the checkout button again.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeErrorDialogRetryFirst(
    viewModel: FoodCheckoutViewModel,
    activity: FoodCheckoutActivity,
) {
    viewModel.errorDialogFlow.collect(ErrorDialogRetryFirstCollector(activity))
}
