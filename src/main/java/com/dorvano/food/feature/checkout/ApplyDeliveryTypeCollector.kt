/*
 * Flow collector that passes each non-null delivery type to the activity's setDeliveryType; a null
 * emission leaves the last applied type in place.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects delivery type and updates UI
 */
class ApplyDeliveryTypeCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<RestaurantDeliveryTypeBO?> {
    
    override suspend fun emit(value: RestaurantDeliveryTypeBO?) {
        value?.let { activity.setDeliveryType(it) }
    }
}
