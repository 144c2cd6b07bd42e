/*
 * Reports how rating the courier ended: success with the resulting FoodRateBO, skipped or failed,
 * and only Success carries data.
 */
package com.dorvano.food.feature.foodrateorder.events

import com.dorvano.getirfood.domain.model.business.FoodRateBO

sealed class FoodRateOrderCourierRatedEvent {
    data class Success(val foodRate: FoodRateBO) : FoodRateOrderCourierRatedEvent()
    object Skipped: FoodRateOrderCourierRatedEvent()
    object Failed: FoodRateOrderCourierRatedEvent()
}
