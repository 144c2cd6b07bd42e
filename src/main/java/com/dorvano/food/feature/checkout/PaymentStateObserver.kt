/*
 * Collects the view model's paymentEnabledFlow, reached through the activity, into a
 * PaymentStateCollector for that same activity.
 */
package com.dorvano.food.feature.checkout

/**
 * Observes payment enabled state
 */
class PaymentStateObserver(
    private val activity: FoodCheckoutActivity
) {
    suspend fun observe() {
        activity.viewModel.paymentEnabledFlow.collect(PaymentStateCollector(activity))
    }
}
