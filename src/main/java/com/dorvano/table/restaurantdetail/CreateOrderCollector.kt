/*
 * Reports an order failure once for each restaurant details value it receives, tagged with that
 * value's referenceId.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetails
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderCollector(
    private val viewModel: RestaurantDetailViewModel,
    private val error: Throwable
) : FlowCollector<RestaurantDetails> {

    override suspend fun emit(value: RestaurantDetails) = emitDetails(value)

    suspend fun emitDetails(details: RestaurantDetails) {
        // The same error, fixed at construction, is reused for every emission.
        viewModel.showOrderError(details.referenceId, error)
    }
}
