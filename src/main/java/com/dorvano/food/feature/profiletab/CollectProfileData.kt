/*
 * Collects profile data events and hands each one to a ProfileDataCollector for the fragment.
 */
package com.dorvano.food.feature.profiletab

internal suspend fun collectProfileData(
    viewModel: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    viewModel.profileDataEvents.collect(ProfileDataCollector(fragment))
}
