/*
 * Re-requests location permission on the fragment whenever this activity result arrives, without
 * reading any result data.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

internal fun DobAddressInfoFragment.handleAppLocationActivityResult() {
    launchLocationPermission()
}
