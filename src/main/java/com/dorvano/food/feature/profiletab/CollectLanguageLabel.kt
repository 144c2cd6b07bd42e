/*
 * Collects the view model's language flow so each label reaches the fragment's menu.
 */
package com.dorvano.food.feature.profiletab

internal suspend fun collectLanguageLabel(
    viewModel: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    viewModel.languageFlow.collect(LanguageLabelCollector(fragment))
}
