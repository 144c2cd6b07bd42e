/*
 * Opens the filter for each non-null Int that is emitted, and drops null values without doing
 * anything.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part33Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        handleValue(value)
    }

    private suspend fun handleValue(integer: Int?) {
        // For example, emitting 2 calls openFilter(2), while emitting null leaves the screen
        // unchanged.
        if (integer != null) {
            activity.openFilter(integer)
        }
    }
}
