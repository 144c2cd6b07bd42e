/*
 * Forwards each non-null string to the activity's text-event handler; null emissions cause no
 * call.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collectString(value)
    }

    private fun collectString(str: String?) {
        if (str != null) {
            activity.onTextEvent(str)
        }
    }
}
