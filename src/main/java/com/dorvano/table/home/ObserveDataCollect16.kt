/*
 * Collects the marker flow, handing every emitted list to homeFragment through
 * ObserveDataRestaurants16.
 */
package com.dorvano.table.home

import com.dorvano.table.home.model.RestaurantMarker
import kotlinx.coroutines.flow.Flow

class ObserveDataCollect16(
    private val flow: Flow<List<RestaurantMarker>>,
    private val homeFragment: HomeFragment
) {
    
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        flow.collect(ObserveDataRestaurants16(homeFragment))
    }
}
