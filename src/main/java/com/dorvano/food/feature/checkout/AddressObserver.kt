/*
 * Suspends while collecting the view model's address flow, rendering each value through an
 * AddressCollector.
 */
package com.dorvano.food.feature.checkout

internal class AddressObserver(
    private val viewModel: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity,
) {
    suspend fun run() {
        viewModel.address.collect(AddressCollector(activity))
    }
}
