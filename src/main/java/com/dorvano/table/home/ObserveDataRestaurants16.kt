/*
 * Flow collector that hands each emitted list, unchanged, to homeFragment.placeRestaurantMarkers.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataRestaurants16(
    private val homeFragment: HomeFragment
) : FlowCollector<List<*>> {
    
    override suspend fun emit(value: List<*>) {
        homeFragment.placeRestaurantMarkers(value)
    }
}
