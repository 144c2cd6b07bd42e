package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorMessageCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // value is a string resource id
        if (value != null)
            // An id that is not a string resource makes getString throw.
            activity.showMessage(activity.getString(value))
    }
}
