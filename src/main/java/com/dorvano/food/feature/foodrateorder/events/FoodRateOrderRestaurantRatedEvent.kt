/*
 * Models the three outcomes of rating a restaurant: success carrying the rating, failure, or a
 * skip.
 */
package com.dorvano.food.feature.foodrateorder.events

import com.dorvano.getirfood.domain.model.business.FoodRateBO

sealed class FoodRateOrderRestaurantRatedEvent {
    data class Success(val foodRate: FoodRateBO) : FoodRateOrderRestaurantRatedEvent()

    object Failed : FoodRateOrderRestaurantRatedEvent()

    object Skipped : FoodRateOrderRestaurantRatedEvent()
}
