/*
 * Forwards each Boolean from the flow, unchanged, to the imported sendRefreshDashboard function
 * called on the activity.
 */
package com.dorvano.food.basket

import kotlinx.coroutines.flow.FlowCollector
import unnamed.sendRefreshDashboard

class BooleanStateCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.sendRefreshDashboard(value)
    }
}
