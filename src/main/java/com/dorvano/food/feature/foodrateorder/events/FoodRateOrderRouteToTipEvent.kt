/*
 * Tells the listener whether to open the tip screen with an option, finish, or do nothing.
 */
package com.dorvano.food.feature.foodrateorder.events

import com.dorvano.core.domain.model.business.TipOptionBO

sealed class FoodRateOrderRouteToTipEvent {
    data class Route(val tipOption: TipOptionBO) : FoodRateOrderRouteToTipEvent()

    object Finish : FoodRateOrderRouteToTipEvent()

    object Idle : FoodRateOrderRouteToTipEvent()
}
