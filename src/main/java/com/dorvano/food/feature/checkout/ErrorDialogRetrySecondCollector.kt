/*
 * Triggers the activity's checkout button for every non-null value it receives, whatever the value
 * holds.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogRetrySecondCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null)
            activity.clickCheckoutButton()
    }
}
