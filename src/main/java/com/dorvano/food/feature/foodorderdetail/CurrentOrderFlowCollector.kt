/*
 * Each non-null emission tells the activity the current order changed; the value itself is
 * discarded.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

class CurrentOrderFlowCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            activity.onCurrentOrderChanged()
        }
    }
}
