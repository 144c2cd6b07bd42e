/*
 * Suspends while collecting the payment method name flow, showing each value through a
 * TooltipTextCollector.
 */
package com.dorvano.food.feature.checkout

internal class TooltipFlowObserver(
    private val viewModel: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity,
) {
    suspend fun run() {
        viewModel.paymentMethodName.collect(TooltipTextCollector(activity))
    }
}
