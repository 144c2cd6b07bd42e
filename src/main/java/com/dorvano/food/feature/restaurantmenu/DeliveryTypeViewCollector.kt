/*
 * Binds every emitted Int straight to the activity's deliveryTypeView, and unlike
 * DeliveryTypeCollector this flow carries no nulls to filter.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryTypeViewCollector(
    private val activity: RestaurantMenuActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.deliveryTypeView.bindDeliveryType(value)
    }
}
