/*
 * Turns each non-null flow value into an onSignalReceived call; the value's content is ignored,
 * only its presence counts.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeObserversSignalCollector(
    private val activity: FoodOrderDetailActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            activity.onSignalReceived()
        }
    }
}
