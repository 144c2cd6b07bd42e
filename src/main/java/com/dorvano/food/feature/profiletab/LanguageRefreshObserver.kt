/*
 * Collects the model's language refresh events so that each one reloads the fragment's profile,
 * and suspends until the flow ends.
 */
package com.dorvano.food.feature.profiletab

private suspend fun observeLanguageRefresh(
    model: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment,
) {
    model.languageRefreshEvents.collect(
        collector = LanguageRefreshCollector(fragment = fragment),
    )
}
