/*
 * Fragment extension whose only action is to request location permission on the fragment.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

internal fun DobProductsFragment.onAppLocationActivityResult() {
    requestLocationPermission()
}
