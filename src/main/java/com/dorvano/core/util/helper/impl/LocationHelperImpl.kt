/*
 * Answers location questions using the platform settings and an optional device location helper.
 * isLocationEnabled reads the secure location mode directly. checkLocationFunctionality and
 * getLastKnownLocation pass work to the helper and turn its callbacks into calls on the caller's
 * callback, with fixed negative codes for the dialog cases. In every method a null callback means
 * results are dropped.
 */
package com.dorvano.core.util.helper.impl

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.dorvano.CommonMobileServices
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.mobilservicesbridge.DeviceLocationHelper
import com.zaltario.extensions.ignoreException

internal class LocationHelperImpl(
    application: Application,
    commonLocationServices: DeviceLocationHelper?
) : LocationHelper {

    private val applicationContext: Context = application
    /**
     * When this is null, getLastKnownLocation does nothing and never calls its callback.
     */
    private var deviceLocationHelper: DeviceLocationHelper? = null

    init {
        try {
            deviceLocationHelper = commonLocationServices
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * Any mode other than OFF counts as enabled; an unset LOCATION_MODE counts as disabled.
     */
    override fun isLocationEnabled(): Boolean {
        return try {
            (Settings.Secure.getInt(applicationContext.contentResolver, Settings.Secure.LOCATION_MODE)
                != Settings.Secure.LOCATION_MODE_OFF)
        } catch (ex: Settings.SettingNotFoundException) {
            false
        }
    }

    /**
     * Both Play Services availability and a helper are required, otherwise -204 is reported at
     * once. Helper outcomes map as follows: unavailable settings give -205, a failed check gives
     * -206, satisfied settings call onLocationEnabled, and a required resolution passes the
     * untyped object on.
     */
    override fun checkLocationFunctionality(callback: LocationHelper.CheckLocationFunctionalityCallback?) {
        if (isMobileServicesAvailable() && deviceLocationHelper != null) {
            deviceLocationHelper?.checkLocationSettings(object : DeviceLocationHelper.CheckFunctionalityCallback {

                override fun onResolutionRequired(resolvableApi: Any?) {
                    if (callback != null) {
                        callback.onResult(resolvableApi)
                    }
                }

                override fun onSettingsSatisfied() {
                    if (callback != null) {
                        callback.onLocationEnabled()
                    }
                }

                override fun onSettingsUnavailable() {
                    if (callback != null) {
                        callback.onDialogRequested(-205)
                    }
                }

                override fun onCheckFailed() {
                    if (callback != null) {
                        callback.onDialogRequested(-206)
                    }
                }
            })
        } else {
            // Mobile services or the location helper are not available
            if (callback != null) {
                callback.onDialogRequested(-204)
            }
        }
    }

    override fun getLocationManager(): LocationManager {
        return applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * A SecurityException thrown straight from the helper call is reported as onFailure, the same
     * as an unavailable location.
     */
    override fun getLastKnownLocation(callback: LocationHelper.GetLastKnownLocationCallback?) {
        try {
            deviceLocationHelper?.getLastKnownLocation(object : DeviceLocationHelper.DeviceLocationCallback {
                override fun onLocationReceived(location: Location) {
                    if (callback != null) {
                        // Latitude, longitude, accuracy and fix time are copied in that order, so
                        // a fix at 41.0, 29.0 with 12 m accuracy becomes LatLon(41.0, 29.0, 12.0f,
                        // time).
                        callback.onLocationReceived(LatLon(location.latitude, location.longitude, location.accuracy, location.time))
                    }
                }

                override fun onLocationUnavailable() {
                    if (callback != null) {
                        callback.onFailure()
                    }
                }
            })
        } catch (exception: SecurityException) {
            if (callback != null) {
                callback.onFailure()
            }
        }
    }

    /**
     * Any exception from the check counts as unavailable, which sends checkLocationFunctionality
     * down the -204 path.
     */
    private fun isMobileServicesAvailable(): Boolean {
        return try {
            CommonMobileServices.isGooglePlayServicesAvailable2(applicationContext)
        } catch (e: Exception) {
            ignoreException(e)
            false
        }
    }
}
