package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flag and passes it to the activity
 */
class ToggleCollector(
    val activity: FoodCheckoutActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every value, true or false, is forwarded unchanged.
        activity.setBnplToggle(value)
    }
}
