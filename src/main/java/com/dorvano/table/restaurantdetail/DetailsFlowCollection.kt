/*
 * Collects the details flow until it completes or is cancelled, binding every value via a
 * DetailsCollector.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetails
import kotlinx.coroutines.flow.Flow

class DetailsFlowCollection(private val flow: Flow<RestaurantDetails>, private val detailFragment: RestaurantDetailFragment) {
    suspend fun run() {
        flow.collect(DetailsCollector(detailFragment))
    }
}
