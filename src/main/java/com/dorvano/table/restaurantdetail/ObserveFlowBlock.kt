package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into an [ObserveEmitter] bound to [detailFragment].
 */
class ObserveFlowBlock(private val flow: Flow<Boolean>, private val detailFragment: RestaurantDetailFragment) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the lifecycle cancels collection.
        flow.collect(ObserveEmitter(detailFragment))
    }
}
