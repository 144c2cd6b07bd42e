/*
 * Presents a restaurant details flow as a RestaurantLocation flow. Each collect call collects the
 * wrapped flow again through RestaurantLocationCollector.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetails
import com.dorvano.table.restaurantdetail.model.RestaurantLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RestaurantLocationFlow(
    private val flow: Flow<RestaurantDetails>
) : Flow<RestaurantLocation> {
    override suspend fun collect(collector: FlowCollector<RestaurantLocation>) {
        flow.collect(RestaurantLocationCollector(collector))
    }
}
