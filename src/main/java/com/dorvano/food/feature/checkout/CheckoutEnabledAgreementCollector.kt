/*
 * Passes each non-null Boolean it receives to the price summary view as the agreement's initial
 * check status, and skips nulls.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutEnabledAgreementCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value != null)
            activity.binding.priceSummaryView.setAgreementInitialCheckStatus(value)
    }
}
