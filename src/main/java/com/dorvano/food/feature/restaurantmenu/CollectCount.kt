/*
 * Collects the selected tab position and asks the activity to select that tab for each non-null
 * value.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectCount() {
    viewModel.selectedTabPosition.collect(CountCollector(this))
}

private class CountCollector(private val activity: RestaurantMenuActivity) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        onCountChanged(value)
    }

    private fun onCountChanged(count: Int?) {
        // A null position is ignored, so no tab selection call is made.
        count?.let { activity.selectTab(it) }
    }
}
