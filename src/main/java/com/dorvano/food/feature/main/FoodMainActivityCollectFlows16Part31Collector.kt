/*
 * Receives badge counts and hands each one unchanged to the activity's profile badge.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part31Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        handleValue(value)
    }

    /**
     * The value is passed through unchanged, with no clamping, so zero and negative counts reach
     * updateProfileBadge as they are.
     */
    private suspend fun handleValue(i: Int) {
        activity.updateProfileBadge(i)
    }
}
