/*
 * Receives phone numbers from a flow and asks the given fragment to dial each one.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.core.feature.livesupport.FoodOrderDetailRestaurantCallFragment
import kotlinx.coroutines.flow.FlowCollector

internal class OnActivityResultCallPhoneCollector(
    private val fragment: FoodOrderDetailRestaurantCallFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null and empty strings are dropped, so callPhone only ever receives a non-empty number.
        if (!value.isNullOrEmpty()) {
            fragment.callPhone(value)
        }
    }
}
