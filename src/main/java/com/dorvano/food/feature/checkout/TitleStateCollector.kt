/*
 * Shows each non-null string received as a message through the activity, and a null title produces
 * no message.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class TitleStateCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null)
            activity.showMessage(value)
    }
}
