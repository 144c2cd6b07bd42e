/*
 * Collects the view model's version flow so each label updates the fragment's menu.
 */
package com.dorvano.food.feature.profiletab

internal suspend fun collectVersionLabel(
    viewModel: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    viewModel.versionFlow.collect(VersionLabelCollector(fragment))
}
