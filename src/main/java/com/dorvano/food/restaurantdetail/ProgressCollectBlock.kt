/*
 * Collects a Boolean flow for the activity's progress indicator and passes each value to a
 * ProgressCollector, suspending until the flow ends or is cancelled.
 */
package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProgressCollectBlock(private val flow: Flow<Boolean>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ProgressCollector(host))
    }
}
