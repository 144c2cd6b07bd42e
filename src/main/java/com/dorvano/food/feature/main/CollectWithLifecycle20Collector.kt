/*
 * Forwards each emitted list, including null, unchanged to the activity's handleActiveServices, in
 * emission order.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class CollectWithLifecycle20Collector(
    private val activity: FoodMainActivity
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        activity.handleActiveServices(value)
    }
}
