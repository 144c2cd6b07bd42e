/*
 * Receives home-message strings and shows each one on the activity, in the order they are emitted.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part29Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleValue(value)
    }

    /**
     * Runs on the collecting coroutine, so the message is shown before the next one is taken.
     */
    private suspend fun handleValue(s: String) {
        activity.showHomeMessage(s)
    }
}
