/*
 * Shows the food order of each non-null restaurant emission on the checkout activity, together
 * with that restaurant's filtered payment method id.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.RestaurantBO
import kotlinx.coroutines.flow.FlowCollector

internal class NoteCountCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<RestaurantBO?> {
    override suspend fun emit(value: RestaurantBO?) {
        // Null emissions are skipped, which leaves the shown order unchanged.
        value?.let {
            foodCheckoutActivity.showFoodOrder(it.foodOrderBO, it.filteredPaymentMethodId)
        }
    }
}
