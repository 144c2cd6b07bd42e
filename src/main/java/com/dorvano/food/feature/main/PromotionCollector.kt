/*
 * Launches the promotion activity for each Unit that a collected flow emits.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * This class has no collectFlow of its own, so a caller must pass an instance to a flow's collect.
 */
class PromotionCollector(private val activity: FoodMainActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        onUnitCollectedFinal(value)
    }

    private suspend fun onUnitCollectedFinal(unit: Unit) {
        activity.launchPromotionActivity()
    }
}
