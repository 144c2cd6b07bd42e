/*
 * Collects the whole flow through a CollectWithLifecycle16Collector and suspends until the flow
 * completes or is cancelled.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle16Block(
    private val flow: Flow<Any?>,
    private val activity: FoodMainActivity
) {
    suspend fun run() {
        flow.collect(CollectWithLifecycle16Collector(activity))
    }
}
