/*
 * Unpacks each SetDeliveryTypeData emission into the three named arguments of bindDeliveryOptions,
 * so every emission rebinds the delivery options on the activity, with filterSelectedDeliveryType
 * feeding the selectedDeliveryType parameter.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.food.domain.model.SetDeliveryTypeData
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryOptionsCollector(
    private val activity: RestaurantMenuActivity,
) : FlowCollector<SetDeliveryTypeData> {
    override suspend fun emit(value: SetDeliveryTypeData) {
        activity.bindDeliveryOptions(
            restaurantData = value.restaurantData,
            selectedDeliveryType = value.filterSelectedDeliveryType,
            clientDeliverySelectionValue = value.clientDeliverySelectionValue,
        )
    }
}
