/*
 * Reacts to finish events by asking the activity to finish only when the emitted value is true.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part3Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleValue(value)
    }

    private suspend fun handleValue(z: Boolean) {
        // A false value is ignored, so it never cancels a finish that was requested earlier.
        if (z) {
            activity.finishActivityIfAllowed()
        }
    }
}
