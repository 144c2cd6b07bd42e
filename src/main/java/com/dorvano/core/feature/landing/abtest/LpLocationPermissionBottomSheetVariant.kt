/*
 * Read-only Int contract for the location re-asking variant, implemented by
 * LpLocationPermissionBottomSheetScenario.
 */
package com.dorvano.core.feature.landing.abtest

interface LpLocationPermissionBottomSheetVariant {
    val locationReAskingVariant: Int
}
