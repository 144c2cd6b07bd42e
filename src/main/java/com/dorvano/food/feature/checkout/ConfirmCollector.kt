/*
 * Asks the activity to confirm checkout for each non-null emission, ignoring the value's content.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) activity.confirmCheckout()
    }
}
