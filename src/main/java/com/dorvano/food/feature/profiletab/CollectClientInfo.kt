/*
 * Collects the view model's client events, handing each one to a ClientInfoCollector.
 */
package com.dorvano.food.feature.profiletab

internal suspend fun collectClientInfo(
    viewModel: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    viewModel.clientEvents.collect(ClientInfoCollector(fragment))
}
