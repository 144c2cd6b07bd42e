/*
 * Asks the activity to refresh the order for each non-null emission, ignoring the value's content.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) activity.refreshOrder()
    }
}
