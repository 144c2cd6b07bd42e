/*
 * Collects the nullable list flow with a CollectWithLifecycle20Collector and suspends until the
 * flow ends or is cancelled.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle20Block(
    private val flow: Flow<List<*>?>,
    private val activity: FoodMainActivity
) {
    suspend fun run() {
        flow.collect(CollectWithLifecycle20Collector(activity))
    }
}
