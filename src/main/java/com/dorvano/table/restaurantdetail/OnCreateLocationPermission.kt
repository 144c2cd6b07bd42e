/*
 * Turns a view model callback into a (Boolean) -> Unit function: invoke passes the granted flag
 * unchanged to the view model.
 */
package com.dorvano.table.restaurantdetail

/**
 * Function reference to [RestaurantDetailViewModel.onLocationPermissionGranted].
 */
internal class OnCreateLocationPermission(private val viewModel: RestaurantDetailViewModel) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        onLocationPermissionGranted(granted)
    }

    fun onLocationPermissionGranted(granted: Boolean) {
        viewModel.onLocationPermissionGranted(granted)
    }
}
