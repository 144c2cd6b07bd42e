/*
 * Tracks the permission outcome first, then fetches the latest location when it is granted or
 * shows the permission dialog with true when it is denied.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

internal fun DobAddressInfoFragment.handleLocationAccessPermissionResult(isGranted: Boolean) {
    trackPermissionResult(isGranted)

    if (isGranted) {
        fetchLatestLocation()
    } else {
        showLocationPermissionDialog(true)
    }
}
