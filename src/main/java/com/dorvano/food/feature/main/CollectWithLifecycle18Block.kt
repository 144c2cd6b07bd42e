/*
 * Collects the String flow with a CollectWithLifecycle18Collector and suspends until the flow
 * completes or is cancelled.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle18Block(
    private val flow: Flow<String>,
    private val activity: FoodMainActivity
) {
    suspend fun run() {
        flow.collect(CollectWithLifecycle18Collector(activity))
    }
}
