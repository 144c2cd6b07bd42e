/*
 * Tells the activity to handle a checkout result for each non-null emission, ignoring the value's
 * content.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutResultCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) activity.handleCheckoutResult()
    }
}
