/*
 * Declares location access with a synchronous enabled check and a LocationManager getter. It also
 * declares two callback-based operations: one delivers the last known position or a failure, and
 * the other reports the result of a functionality check, including a request for a dialog by type.
 */
package com.dorvano.core.util.helper

import android.location.LocationManager
import com.dorvano.commonfeatures.model.business.LatLon

interface LocationHelper {
    fun checkLocationFunctionality(checkLocationFunctionalityCallback: CheckLocationFunctionalityCallback?)
    fun isLocationEnabled(): Boolean
    fun getLastKnownLocation(getLastKnownLocationCallback: GetLastKnownLocationCallback?)
    fun getLocationManager(): LocationManager?

    interface GetLastKnownLocationCallback {
        fun onLocationReceived(latLon: LatLon?)
        fun onFailure()
    }

    interface CheckLocationFunctionalityCallback {
        fun onResult(anyObject: Any?)
        fun onLocationEnabled()
        fun onDialogRequested(dialogType: Int)
    }

    companion object
}
