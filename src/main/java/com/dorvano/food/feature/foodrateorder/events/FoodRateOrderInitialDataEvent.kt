/*
 * Either supplies the screen's initial FoodRateOrderViewData, or, as Idle, carries no data at all.
 */
package com.dorvano.food.feature.foodrateorder.events

import com.dorvano.food.feature.foodrateorder.FoodRateOrderViewData

sealed class FoodRateOrderInitialDataEvent {
    data class SetInitialData(val initialData: FoodRateOrderViewData): FoodRateOrderInitialDataEvent()
    object Idle : FoodRateOrderInitialDataEvent()
}
