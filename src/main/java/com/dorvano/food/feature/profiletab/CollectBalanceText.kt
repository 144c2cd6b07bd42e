/*
 * Collects the view model's balance text flow into a ConfigEmittedCollector for the fragment.
 */
package com.dorvano.food.feature.profiletab

internal suspend fun collectBalanceText(
    viewModel: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    viewModel.balanceTextFlow.collect(ConfigEmittedCollector(fragment))
}
