/*
 * Calls the detail fragment's openMaps with each emitted restaurant location, so every emission
 * triggers its own openMaps call.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.restaurantdetail.model.RestaurantLocation
import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(private val detailFragment: RestaurantDetailFragment) : FlowCollector<RestaurantLocation> {
    override suspend fun emit(value: RestaurantLocation) {
        detailFragment.openMaps(value)
    }
}
