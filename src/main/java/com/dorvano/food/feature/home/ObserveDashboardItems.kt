/*
 * Collects dashboardItemsFlow with an ApplyDashboardItemsCollector; invoke suspends until the flow
 * ends or the calling coroutine is cancelled.
 */
package com.dorvano.food.feature.home

class ObserveDashboardItems(
    private val model: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun invoke() {
        model.dashboardItemsFlow.collect(ApplyDashboardItemsCollector(fragment))
    }
}
