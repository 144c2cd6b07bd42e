/*
 * Relays tab selection events from the view model to the activity's onTabTapped handler, carrying
 * the Material TabLayout tab that was chosen.
 */
package com.dorvano.food.feature.restaurantmenu

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectTabSelection() {
    viewModel.tabSelectionEvent().collect(TabCollector(this))
}

private class TabCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<TabLayout.Tab?> {

    override suspend fun emit(value: TabLayout.Tab?) {
        onTabSelected(value)
    }

    private fun onTabSelected(tab: TabLayout.Tab?) {
        // Null tabs are dropped without a call.
        tab?.let { activity.onTabTapped(it) }
    }
}
