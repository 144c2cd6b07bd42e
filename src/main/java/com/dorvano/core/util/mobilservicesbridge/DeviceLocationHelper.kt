/*
 * Declares location access through callbacks rather than return values: continuous updates with an
 * optional priority and interval that stopLocationUpdates ends, a one-off last known location, and
 * a check of the device's location settings.
 */
package com.dorvano.core.util.mobilservicesbridge

import android.location.Location
import com.dorvano.common.util.Enums

@Deprecated(message = "Inject LocationHelper interface")
interface DeviceLocationHelper {

    /**
     * Shared by both startLocationUpdatesWithPriority and getLastKnownLocation.
     */
    interface DeviceLocationCallback {
        fun onLocationReceived(location: Location)
        fun onLocationUnavailable()
    }

    /**
     * Receives the outcome of checkLocationSettings.
     */
    interface CheckFunctionalityCallback {
        fun onSettingsSatisfied()
        fun onSettingsUnavailable()
        fun onResolutionRequired(resolvableApi: Any?)
        fun onCheckFailed()
    }

    fun startLocationUpdatesWithPriority(locationCallback: DeviceLocationCallback, priority: Enums.Priority?, interval: Long?)
    fun stopLocationUpdates()
    fun getLastKnownLocation(callback: DeviceLocationCallback)
    fun checkLocationSettings(checkFunctionalityCallback: CheckFunctionalityCallback)

    companion object
}
