/*
 * Forwards each status flag from a flow to the activity.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeObserversStatusCollector(
    private val activity: FoodOrderDetailActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null is passed through too, so applyStatusFlag must accept it; the other collectors here
        // drop nulls.
        activity.applyStatusFlag(value)
    }
}
