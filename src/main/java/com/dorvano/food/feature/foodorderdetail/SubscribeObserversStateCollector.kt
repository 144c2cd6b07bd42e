/*
 * Forwards state flags from a flow to the activity's applyStateFlag, making no call when the flag
 * is null.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeObserversStateCollector(
    private val activity: FoodOrderDetailActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value != null) {
            activity.applyStateFlag(value)
        }
    }
}
