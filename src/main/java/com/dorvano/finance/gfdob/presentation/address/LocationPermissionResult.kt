/*
 * Records the permission result through S0, then requests the current location. It passes the
 * coordinates to R0 as a pair and to L0 together with NFC support.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.extensions.orFalse

internal fun AddressPageFragment.onLocationPermissionResult(isGranted: Boolean) {
    viewModel.S0(isGranted)

    requestCurrentLocation { currentLocation ->
        viewModel.R0(
            Pair(currentLocation?.latitude, currentLocation?.longitude)
        )

        viewModel.L0(
            hasNfc = context?.hasNfc().orFalse(),
            latitude = currentLocation?.latitude,
            longitude = currentLocation?.longitude
        )
    }
}
