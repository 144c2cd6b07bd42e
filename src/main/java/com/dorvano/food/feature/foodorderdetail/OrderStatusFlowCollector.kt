/*
 * Forwards each non-null string it receives to the activity's text-state handler; nulls are
 * ignored.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

class OrderStatusFlowCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collectOrderStatus(value)
    }

    private fun collectOrderStatus(str: String?) {
        if (str != null) {
            activity.onTextStateChanged(str)
        }
    }
}
