/*
 * Hides the activity's loading indicator whenever its flow emits a non-null value of any type;
 * nulls are ignored.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class DismissCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            activity.dismissLoading()
        }
    }
}
