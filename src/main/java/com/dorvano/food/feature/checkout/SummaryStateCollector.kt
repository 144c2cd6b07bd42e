/*
 * Notifies the activity that the agreement state changed on each non-null value, without passing
 * the value on.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class SummaryStateCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null)
            activity.onAgreementStateChanged()
    }
}
