/*
 * Passes each emitted String to the fragment's openLoyaltyRestaurantList, making one call per
 * emission.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

class FoodPromotionLoyaltyCollector(
    private val fragment: FoodPromotionFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) = fragment.openLoyaltyRestaurantList(value)
}
