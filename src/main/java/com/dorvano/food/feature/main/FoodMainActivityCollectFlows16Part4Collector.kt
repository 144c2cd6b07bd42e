/*
 * Reacts to Boolean refresh signals by asking the activity to refresh its dashboard only on true.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part4Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleValue(value)
    }

    private suspend fun handleValue(z: Boolean) {
        // False emissions do nothing, so the dashboard is refreshed once for each true emission
        // and never for a false one.
        if (z) {
            activity.requestDashboardRefresh()
        }
    }
}
