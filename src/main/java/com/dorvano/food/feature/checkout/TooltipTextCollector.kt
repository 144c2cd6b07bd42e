/*
 * Shows each non-null string from the flow as the activity's tooltip text; null values are
 * skipped.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class TooltipTextCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            activity.showTooltipText(value)
        }
    }
}
