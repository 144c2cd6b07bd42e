/*
 * Each non-null emission, whatever its type, triggers the activity's signal callback; nulls are
 * dropped.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

class ActivityFlowCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            activity.onSignalReceived()
        }
    }
}
