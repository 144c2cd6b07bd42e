package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.DeliveryOptionsBO
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryOptionsCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<DeliveryOptionsBO?> {
    override suspend fun emit(value: DeliveryOptionsBO?) {
        // Only restaurantDeliveryType is forwarded; other fields are not read here, and null is
        // skipped.
        if (value != null)
            activity.onRestaurantDeliveryTypeChanged(value.restaurantDeliveryType)
    }
}
