package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into a [PromoEmitter] bound to [detailFragment].
 */
class PromoFlowBlock(
    private val flow: Flow<Boolean>,
    private val detailFragment: RestaurantDetailFragment,
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or collection is cancelled.
        flow.collect(PromoEmitter(detailFragment))
    }
}
