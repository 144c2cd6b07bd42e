/*
 * Passes each emitted String to the activity's mainRouter.routeTo, one at a time in emission
 * order.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class CollectWithLifecycle18Collector(
    private val activity: FoodMainActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.mainRouter.routeTo(value)
    }
}
