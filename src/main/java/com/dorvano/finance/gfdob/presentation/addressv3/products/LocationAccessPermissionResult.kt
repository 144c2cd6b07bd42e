/*
 * Records the permission result, then requests the latest location if it was granted, or shows the
 * permission dialog if not.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

internal fun DobProductsFragment.onLocationAccessPermissionResult(isGranted: Boolean) {
    trackAppSettingsResult(isGranted)
    if (isGranted) {
        requestLatestLocation()
    } else {
        showLocationPermissionDialog(isFirstTime = true)
    }
}
