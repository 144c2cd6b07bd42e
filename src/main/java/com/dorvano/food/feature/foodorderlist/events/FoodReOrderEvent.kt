/*
 * Outcome of a reorder attempt: loading, failure, or success carrying the repeated-order object.
 */
package com.dorvano.food.feature.foodorderlist.events

import com.dorvano.food.domain.model.RepeatFoodOrderDTO

sealed class FoodReOrderEvent {
    data class Success(val reOrderDto: RepeatFoodOrderDTO) : FoodReOrderEvent()
    data object Loading : FoodReOrderEvent()
    data object Failure : FoodReOrderEvent()
}
