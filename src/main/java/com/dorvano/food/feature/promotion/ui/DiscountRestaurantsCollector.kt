/*
 * Flow collector that opens the owner fragment's discount restaurant list for each emitted string.
 */
package com.dorvano.food.feature.promotion.ui

import kotlinx.coroutines.flow.FlowCollector

class DiscountRestaurantsCollector(private val fragment: FoodPromotionFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.openDiscountRestaurantList(value)
    }

}
