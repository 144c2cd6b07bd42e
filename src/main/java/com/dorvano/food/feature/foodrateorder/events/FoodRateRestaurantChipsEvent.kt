/*
 * Wraps the rating chips loaded for a restaurant into a single event.
 */
package com.dorvano.food.feature.foodrateorder.events

import com.dorvano.getirfood.domain.model.business.FoodRateChipsBO

sealed class FoodRateRestaurantChipsEvent {
    data class GetRestaurantChips(val chipList: List<FoodRateChipsBO>) : FoodRateRestaurantChipsEvent()
}
