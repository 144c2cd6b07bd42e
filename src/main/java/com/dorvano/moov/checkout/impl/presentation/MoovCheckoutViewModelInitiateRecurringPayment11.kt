/*
 * Passes nullable latitude and longitude straight to the view model's confirmPayment.
 */
package com.dorvano.moov.checkout.impl.presentation

internal class MoovCheckoutViewModelInitiateRecurringPayment11(
    private val viewModel: MoovCheckoutViewModel
) {
    fun handleConfirm(latitude: Double?, longitude: Double?) {
        viewModel.confirmPayment(latitude, longitude)
    }
}
