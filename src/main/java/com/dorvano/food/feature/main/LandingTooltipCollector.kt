/*
 * Reacts to each Unit signal from the landing tooltip flow by asking the activity to show its
 * tooltip.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class LandingTooltipCollector(
    private val activity: FoodMainActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleUnitSignal(value)
    }

    /**
     * The Unit value carries no data; only the arrival of a signal matters.
     */
    private fun handleUnitSignal(unit: Unit) {
        activity.showLandingTooltip()
    }
}
