/*
 * Shows checkout messages on the activity, either as given text or by first resolving a string
 * resource id.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorMessageCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Nulls are passed straight through, so showMessage decides what a null message does.
        foodCheckoutActivity.showMessage(value)
    }

}

internal class ErrorMessageResIdCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // value is a string resource id
        if (value != null)
            // A null id is skipped, so getString is never called without a resource id.
            activity.showMessage(activity.getString(value))
    }
}
