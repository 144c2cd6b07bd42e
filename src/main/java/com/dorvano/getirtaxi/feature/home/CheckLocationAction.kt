/*
 * Wraps the view model's location check in an action object, so callers run it with a plain
 * invoke().
 */
package com.dorvano.getirtaxi.feature.home

fun interface CheckLocationAction {
    operator fun invoke()

    class Implementation(
        private val viewModel: TaxiHomeViewModel,
    ) : CheckLocationAction {
        override fun invoke() {
            viewModel.checkLocationFunctionality()
        }
    }
}
