/*
 * Listens for app bar collapse events and collapses the activity's app bar when a true value
 * arrives.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectFlag() {
    viewModel.collapseAppBarEvent().collect(FlagCollector(this))
}

private class FlagCollector(private val activity: RestaurantMenuActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onFlagChanged(value)
    }

    private fun onFlagChanged(flag: Boolean) {
        // A false value does nothing; this collector never expands the bar.
        if (flag) {
            activity.collapseAppBar()
        }
    }
}
