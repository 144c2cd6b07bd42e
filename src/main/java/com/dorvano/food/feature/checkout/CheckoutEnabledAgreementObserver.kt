/*
 * Collects checkoutEnabled into the agreement collector, and suspends until the flow completes or
 * is cancelled.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeCheckoutEnabledAgreement(
    viewModel: FoodCheckoutViewModel,
    activity: FoodCheckoutActivity,
) {
    viewModel.checkoutEnabled.collect(CheckoutEnabledAgreementCollector(activity))
}
