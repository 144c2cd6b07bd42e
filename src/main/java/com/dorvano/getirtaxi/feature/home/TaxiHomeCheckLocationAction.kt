/*
 * Forwards a location check request to the view model's location check.
 */
package com.dorvano.getirtaxi.feature.home

class TaxiHomeCheckLocationAction(
    private val viewModel: TaxiHomeViewModel
) {

    fun checkLocation() {
        viewModel.checkLocationFunctionality()
    }
}
