/*
 * Hides the activity's loading indicator for each non-null emission, ignoring the value's content.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class HideLoadingCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) activity.hideLoading()
    }
}
