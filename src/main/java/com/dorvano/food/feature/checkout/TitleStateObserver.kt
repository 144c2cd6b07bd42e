/*
 * Collects titleState and shows each non-null title through the activity.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeTitleState(
    viewModel: FoodCheckoutViewModel,
    activity: FoodCheckoutActivity,
) {
    viewModel.titleState.collect(TitleStateCollector(activity))
}
