/*
 * Hands every dashboard state emission to a collector built once from the activity.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeDashboardState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.dashboardState.collect(dashboardStateCollector(activity))
}
