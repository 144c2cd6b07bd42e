/*
 * A suspendable block that collects a destination flow and routes every emitted value to a
 * collector bound to the activity.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.model.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class DestinationCollectBlock(private val flow: Flow<Destination>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the flow ends or the calling coroutine is cancelled.
        flow.collect(DestinationCollector(host))
    }
}
