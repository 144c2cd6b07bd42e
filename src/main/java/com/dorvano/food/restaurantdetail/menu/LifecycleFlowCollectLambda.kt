/*
 * Suspends while collecting the flow, passing each value to a collector built around the menu
 * fragment.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollectLambda<T>(
    private val flow: Flow<T>,
    private val fragment: RestaurantMenuFragment
) {
    suspend fun run() {
        flow.collect(LifecycleFlowCollector(fragment))
    }
}
