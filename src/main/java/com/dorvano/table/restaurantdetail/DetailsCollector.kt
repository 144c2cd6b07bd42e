/*
 * Passes each emitted restaurant details value to the detail fragment's bindRestaurantDetails, in
 * emission order, on the collecting coroutine.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetails
import kotlinx.coroutines.flow.FlowCollector

class DetailsCollector(private val detailFragment: RestaurantDetailFragment) : FlowCollector<RestaurantDetails> {
    override suspend fun emit(value: RestaurantDetails) {
        detailFragment.bindRestaurantDetails(value)
    }
}
