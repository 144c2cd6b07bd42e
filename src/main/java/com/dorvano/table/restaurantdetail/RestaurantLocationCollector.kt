/*
 * Adapts a flow collector so that each incoming restaurant details value is passed downstream as
 * only its location.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetails
import com.dorvano.table.restaurantdetail.model.RestaurantLocation
import kotlinx.coroutines.flow.FlowCollector

class RestaurantLocationCollector(
    private val collector: FlowCollector<RestaurantLocation>
) : FlowCollector<RestaurantDetails> {
    /**
     * Keeps address, latitude and longitude in that positional order.
     */
    override suspend fun emit(value: RestaurantDetails) {
        collector.emit(
            RestaurantLocation(
                value.address,
                value.latitude,
                value.longitude
            )
        )
    }
}
