/*
 * Resolves the location only when the user's location may be used; otherwise it records false
 * through S0 and passes null on.
 */
package com.dorvano.finance.gfdob.presentation.address

import android.location.Location

internal suspend fun AddressPageFragment.fetchCurrentLocation(
    shouldUseUserLocation: Boolean,
    onLocationFetched: (Location?) -> Unit
) {
    val currentLocation = when {
        !shouldUseUserLocation -> {
            viewModel.S0(false)
            null
        }
        else -> locationManager.requestLocation()
    }

    onLocationFetched.invoke(currentLocation)
}
