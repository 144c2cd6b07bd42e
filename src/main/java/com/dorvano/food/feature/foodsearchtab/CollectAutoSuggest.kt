/*
 * Suspends until the auto-suggest flow completes, feeding the fragment's suggestions.
 */
package com.dorvano.food.feature.foodsearchtab

suspend fun FoodSearchTabFragment.collectAutoSuggest(viewModel: FoodSearchTabViewModel) {
    viewModel.autoSuggestFlow.collect(AutoSuggestCollector(this))
}
