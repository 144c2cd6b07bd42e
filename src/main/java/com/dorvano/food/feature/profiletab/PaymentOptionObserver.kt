/*
 * Collects the model's payment option flow, forwarding each value to a PaymentOptionCollector for
 * the fragment.
 */
package com.dorvano.food.feature.profiletab

private suspend fun observePaymentOption(
    model: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment,
) {
    model.paymentOptionFlow.collect(
        collector = PaymentOptionCollector(fragment = fragment),
    )
}
