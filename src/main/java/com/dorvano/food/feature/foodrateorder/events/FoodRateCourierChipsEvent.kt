/*
 * Wraps the list of courier chips to be delivered as one event; this sealed class has only this
 * case.
 */
package com.dorvano.food.feature.foodrateorder.events

import com.dorvano.getirfood.domain.model.business.FoodRateChipsBO

sealed class FoodRateCourierChipsEvent {
    data class GetCourierChips(val chipList: List<FoodRateChipsBO>): FoodRateCourierChipsEvent()
}
