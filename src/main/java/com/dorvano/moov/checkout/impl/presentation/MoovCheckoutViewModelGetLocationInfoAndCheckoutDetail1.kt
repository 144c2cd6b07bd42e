/*
 * Forwards a location, where either axis may be null, to the view model's checkout-detail request.
 */
package com.dorvano.moov.checkout.impl.presentation

internal class MoovCheckoutViewModelGetLocationInfoAndCheckoutDetail1(
    private val viewModel: MoovCheckoutViewModel
) {
    fun handleLocation(latitude: Double?, longitude: Double?) {
        viewModel.getCheckoutDetail(latitude, longitude)
    }
}
