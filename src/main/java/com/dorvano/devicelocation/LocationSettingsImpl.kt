/*
 * Checks whether the device's location settings satisfy a balanced-power location request, using
 * the Play services settings client, and reports the outcome as a LocationSettings.Result. The
 * status flow runs one check each time it is collected. requestLocationSettings suspends until the
 * returned Task calls one of its listeners, and toResult maps failures onto result cases.
 */
package com.dorvano.devicelocation

import android.content.Context
import android.content.IntentSender
import com.dorvano.locationservices.LocationSettings
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationSettingsImpl @Inject constructor(
    @ApplicationContext context: Context
) : LocationSettings {

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    /**
     * Cold flow: each collection starts a fresh settings check and emits a single result.
     */
    override val status: Flow<LocationSettings.Result> = flow {
            emit(requestLocationSettings())
    }

    fun toResult(exception: Exception): LocationSettings.Result = when (exception) {
        is ApiException -> when (exception.statusCode) {
            // The resolvable exception is handed to the caller so it can prompt the user; if the
            // ApiException is not resolvable, the cast throws ClassCastException and the result
            // falls back to DisabledLocationServices.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    LocationSettings.Result.SettingChangeRequired(exception as ResolvableApiException)
                } catch (e: IntentSender.SendIntentException) {
                    LocationSettings.Result.DisabledLocationServices
                } catch (e: ClassCastException) {
                    LocationSettings.Result.DisabledLocationServices
                }
            }
            // The settings cannot be changed from here, which is reported separately from plain
            // disabled services.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> LocationSettings.Result.LocationServicesUnavailable
            else -> LocationSettings.Result.DisabledLocationServices
        }
        else -> LocationSettings.Result.DisabledLocationServices
    }

    /**
     * The request asks for balanced accuracy at a 1000 ms interval
     * (1.seconds.inWholeMilliseconds), without forcing the dialog to show.
     */
    suspend fun requestLocationSettings(): LocationSettings.Result = suspendCancellableCoroutine<LocationSettings.Result> { continuation ->

        val settingsRequest = LocationSettingsRequest
            .Builder()
            .addLocationRequest(
                LocationRequest.Builder(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                    1.seconds.inWholeMilliseconds
                ).build()
            )
            .setAlwaysShow(false)
            .build()
        settingsClient.checkLocationSettings(settingsRequest)
            .addOnSuccessListener {
                // Success means the current settings already satisfy the request.
                continuation.resume(LocationSettings.Result.Functional)
            }
            .addOnFailureListener {
                continuation.resume(toResult(it))
            }
            .addOnCanceledListener {
                // A cancelled Task cancels the coroutine, so the awaiting collector gets a
                // CancellationException instead of a result.
                continuation.cancel()
            }
    }

}
