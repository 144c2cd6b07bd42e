/*
 * Clicks the activity's checkout button for each non-null value received, and never reads the
 * value's content.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogRetryFirstCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null)
            activity.clickCheckoutButton()
    }
}
