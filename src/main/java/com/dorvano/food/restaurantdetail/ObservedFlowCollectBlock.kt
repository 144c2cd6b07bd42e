/*
 * A generic suspendable block that collects a flow of any value type with an ObservedFlowCollector
 * built for the activity.
 */
package com.dorvano.food.restaurantdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObservedFlowCollectBlock<T>(private val flow: Flow<T>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ObservedFlowCollector<T>(host))
    }
}
