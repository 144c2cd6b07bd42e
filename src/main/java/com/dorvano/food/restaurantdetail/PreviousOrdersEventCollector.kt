/*
 * Collects previous-order response events and passes only Success data that is not null to the
 * model's reorderItemsFlow. Loading and both failure variants are ignored.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.common.event.RestaurantPreviousOrdersResponseEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PreviousOrdersEventCollector(private val model: RestaurantDetailViewModel) : FlowCollector<RestaurantPreviousOrdersResponseEvent> {
    override suspend fun emit(value: RestaurantPreviousOrdersResponseEvent) {
        when (value) {
            is RestaurantPreviousOrdersResponseEvent.Loading -> {}
            is RestaurantPreviousOrdersResponseEvent.Success -> {
                // A Success whose inner data is null emits nothing.
                value.data.data?.let { model.reorderItemsFlow.emit(it) }
            }

            is RestaurantPreviousOrdersResponseEvent.Failure -> {}
            is RestaurantPreviousOrdersResponseEvent.FailureByErrorCode -> {}
        }
    }
}
