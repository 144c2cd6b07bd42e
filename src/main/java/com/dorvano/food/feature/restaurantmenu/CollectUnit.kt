/*
 * Reacts to select-last-tab events, which carry no data, by calling selectLastTabIfAtEnd on the
 * activity.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectUnit() {
    viewModel.selectLastTabEvent().collect(UnitCollector(this))
}

private class UnitCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        onUnitEmitted(value)
    }

    private fun onUnitEmitted(unit: Unit) {
        // The Unit value carries nothing, so it is unused.
        activity.selectLastTabIfAtEnd()
    }
}
