/*
 * Collector that hands every Order it receives to the fragment's dispatchOrder and does nothing
 * else.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.Order
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataLaunch14Collector(
    private val fragment: RestaurantDetailFragment
) : FlowCollector<Order> {

    override suspend fun emit(value: Order) {
        fragment.dispatchOrder(value)
    }
}
