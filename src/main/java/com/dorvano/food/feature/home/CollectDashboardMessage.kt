/*
 * Forwards each dashboard message from the model to the fragment through a dedicated collector.
 */
package com.dorvano.food.feature.home

@Suppress("unused")
suspend fun collectDashboardMessage(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.dashboardMessageFlow.collect(DashboardMessageCollector(fragment))
}
