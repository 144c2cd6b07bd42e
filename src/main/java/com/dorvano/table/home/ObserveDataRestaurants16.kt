package com.dorvano.table.home

import com.dorvano.table.home.model.RestaurantMarker
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataRestaurants16(
    private val homeFragment: HomeFragment
) : FlowCollector<List<RestaurantMarker>> {
    
    override suspend fun emit(value: List<RestaurantMarker>) {
        // Each emission passes the whole list of markers; no element check happens here.
        homeFragment.placeRestaurantMarkers(value)
    }
}
