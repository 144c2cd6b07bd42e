/*
 * Suspends collecting filter queries and passing each one to the fragment.
 */
package com.dorvano.food.feature.foodsearchtab

suspend fun FoodSearchTabFragment.collectFilterQuery(viewModel: FoodSearchTabViewModel) {
    viewModel.filterQueryFlow.collect(FilterQueryCollector(this))
}
