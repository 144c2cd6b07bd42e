/*
 * Flow collector that refreshes the activity's payment state for every emitted value, null
 * included, using the view model's bnplEnabled.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects payment state and refreshes UI
 */
class PaymentStateCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<Boolean?> {
    
    override suspend fun emit(value: Boolean?) {
        activity.refreshPaymentState(value, activity.viewModel.bnplEnabled)
        // Only an explicit false turns off BNPL loading; true and null leave it as it is.
        if (value == false) {
            activity.setBnplLoading(isLoading = false)
        }
    }
}
