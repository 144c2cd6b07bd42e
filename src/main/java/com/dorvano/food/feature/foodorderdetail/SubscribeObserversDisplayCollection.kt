/*
 * Forwards each non-null display flag from a flow to the activity's applyDisplayFlag.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeObserversDisplayCollector(
    private val activity: FoodOrderDetailActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null emission makes no call at all.
        if (value != null) {
            activity.applyDisplayFlag(value)
        }
    }
}
