/*
 * Handles the location permission result by first recording analytics and then either requesting
 * the current location or showing the permission dialog.
 */
package com.dorvano.finance.gfcards.ui.address.info

internal suspend fun CardApplicationAddressInfoFragment.handleLocationAccessPermissionResult(
    granted: Boolean?
) {
    // A null result throws NullPointerException here, before any analytics are sent.
    val isLocationPermissionGranted = granted!!

    sendLocationPermissionAnalytics(isLocationPermissionGranted)

    if (isLocationPermissionGranted) {
        requestCurrentLocation()
    } else {
        showLocationPermissionDialog(startedByUser = true)
    }
}
