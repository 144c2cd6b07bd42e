/*
 * Runs the home view model's location check whenever invoked as a callback.
 */
package com.dorvano.getirtaxi.feature.home

internal class ForwardLocationCheck(private val viewModel: TaxiHomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.checkLocationFunctionality()
    }
}
