/*
 * Collects the selected service flow; each emitted value triggers the fragment's non-subscribed
 * refresh.
 */
package com.dorvano.food.feature.profiletab

internal suspend fun collectSelectedService(
    viewModel: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    viewModel.selectedServiceFlow.collect(RefreshNonSubscribedCollector(fragment))
}
