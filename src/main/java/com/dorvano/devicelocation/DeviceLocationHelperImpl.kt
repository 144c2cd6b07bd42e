/*
 * Wraps the Google Play services fused location and settings clients behind the callback-based
 * DeviceLocationHelper interface. checkLocationSettings and getLastKnownLocation start
 * asynchronous tasks, and the two private handlers at the bottom turn each completed task into one
 * callback call. startLocationUpdatesWithPriority maps the nullable priority and interval onto a
 * LocationRequest and stores the LocationCallback that stopLocationUpdates later unregisters, so
 * start must be called before stop. A missing location permission shows up as a SecurityException,
 * which the getter and the starter turn into onLocationUnavailable.
 */
package com.dorvano.devicelocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.dorvano.common.util.Enums
import com.dorvano.core.util.mobilservicesbridge.DeviceLocationHelper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

@Deprecated("Inject LocationHelper interface")
class DeviceLocationHelperImpl(context: Context) : DeviceLocationHelper {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    /**
     * Holds only the callback from the most recent start call; a second start without a stop
     * replaces this reference, and stop then removes only the newer one.
     */
    private lateinit var locationCallback: LocationCallback

    override fun checkLocationSettings(callback: DeviceLocationHelper.CheckFunctionalityCallback) {
        // This request is used only to ask whether device settings allow a 1000 ms balanced-power
        // request, and no updates are started from it.
        val locationRequest = LocationRequest.create().apply {
            interval = 1000

            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setNeedBle(false)
        val locationSettingsRequest = builder.build()

        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener { task ->
                handleSettingsResult(callback = callback, task = task)
            }
    }

    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(callback: DeviceLocationHelper.DeviceLocationCallback) {
        // A missing permission throws synchronously here and yields onLocationUnavailable at once,
        // while task failures arrive later through handleLastLocationResult.
        try {
            fusedLocationClient
                .lastLocation
                .addOnCompleteListener { task ->
                    handleLastLocationResult(callback = callback, task = task)
                }
        } catch (exception: SecurityException) {
            callback.onLocationUnavailable()
        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdatesWithPriority(
        callback: DeviceLocationHelper.DeviceLocationCallback,
        priority: Enums.Priority?,
        interval: Long?
    ) {
        val locationRequest = LocationRequest.create().apply {
            // A null interval falls back to 5000 ms between updates.
            this.interval = interval ?: 5000L

            // A null priority reaches the else branch and is treated as high accuracy, the same as
            // PRIORITY_HIGH_ACCURACY.
            this.priority = when (priority) {
                Enums.Priority.PRIORITY_NO_POWER -> {
                    LocationRequest.PRIORITY_NO_POWER
                }

                Enums.Priority.PRIORITY_LOW_POWER -> {
                    LocationRequest.PRIORITY_LOW_POWER
                }

                Enums.Priority.PRIORITY_BALANCED_POWER_ACCURACY -> {
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                }

                Enums.Priority.PRIORITY_HIGH_ACCURACY -> {
                    LocationRequest.PRIORITY_HIGH_ACCURACY
                }

                else -> {
                    LocationRequest.PRIORITY_HIGH_ACCURACY
                }
            }
        }

        locationCallback = object : LocationCallback() {
            // Only the newest location of each batch is forwarded, and a result with no location
            // is dropped without notifying the caller.
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                location?.let {
                    callback.onLocationReceived(location)
                }
            }
        }

        try {
            // Updates are delivered on the looper of the thread that called this method.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        } catch (exception: SecurityException) {
            callback.onLocationUnavailable()
        }
    }

    override fun stopLocationUpdates() {
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (exception: SecurityException) {
            exception.stackTrace
        }
    }

    private fun handleSettingsResult(
        callback: DeviceLocationHelper.CheckFunctionalityCallback,
        task: Task<LocationSettingsResponse>
    ) {
        try {
            // Rethrows an ApiException if the task failed with one; any other failure reaches the
            // outer catch and yields onSettingsUnavailable.
            task.getResult(ApiException::class.java)
            callback.onSettingsSatisfied()
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // If the exception cannot be cast to a resolvable one, the
                        // ClassCastException is caught below and reported as
                        // onSettingsUnavailable.
                        val resolvable = exception as ResolvableApiException
                        callback.onResolutionRequired(resolvable)
                    } catch (exception: Exception) {
                        callback.onSettingsUnavailable()
                    }
                }

                // Status codes other than these two are caught but lead to no callback at all.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    callback.onCheckFailed()
                }
            }
        } catch (exception: Exception) {
            callback.onSettingsUnavailable()
        }
    }

    private fun handleLastLocationResult(
        callback: DeviceLocationHelper.DeviceLocationCallback,
        task: Task<Location>
    ) {
        // A successful task with a null result, meaning no cached fix exists, is reported the same
        // way as a failed task.
        if (task.isSuccessful) {
            val location = task.result
            if (location != null) {
                callback.onLocationReceived(location)
            } else {
                callback.onLocationUnavailable()
            }
        } else {
            callback.onLocationUnavailable()
        }
    }
}
