/*
 * Applies each non-null delivery type to the activity through setDeliveryType, while a null
 * emission is dropped and makes no call.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryTypeCollector(
    private val activity: RestaurantMenuActivity,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let(activity::setDeliveryType)
    }
}
