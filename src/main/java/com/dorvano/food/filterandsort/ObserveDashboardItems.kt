/*
 * Suspends while each dashboard item list is redrawn by DashboardItemsCollector.
 */
package com.dorvano.food.filterandsort

internal suspend fun FilterAndSortActivity.observeDashboardItems() {
    filterViewModel.dashboardItems().collect(DashboardItemsCollector(this))
}
