/*
 * Collects subscription status from the view model and applies each one to the fragment.
 */
package com.dorvano.food.feature.profiletab

internal suspend fun collectSubscriptionStatus(
    viewModel: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    viewModel.subscriptionStatusFlow.collect(SubscriptionStatusCollector(fragment))
}
