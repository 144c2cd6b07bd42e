/*
 * Either delivers courier tip details to show, or signals with Hide that the tip details should be
 * hidden.
 */
package com.dorvano.food.feature.foodrateorder.events

import com.dorvano.getirfood.domain.model.business.RateOrderCourierTipBO

sealed class FoodRateOrderCourierTipDetailsEvent {
    data class GotTipDetails(val tipDetails: RateOrderCourierTipBO) : FoodRateOrderCourierTipDetailsEvent()

    object Hide: FoodRateOrderCourierTipDetailsEvent()
}
