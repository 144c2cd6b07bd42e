/*
 * Routes dashboardPositionState values through an AdapterPositionCollector into the fragment's
 * updateAdapterAt. observe suspends for as long as collection lasts.
 */
package com.dorvano.food.feature.home

class DashboardPositionObserver(
    private val viewModel: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun observe() = viewModel.dashboardPositionState
        .collect(AdapterPositionCollector(fragment))
}
