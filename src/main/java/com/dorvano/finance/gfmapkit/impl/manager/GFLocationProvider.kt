/*
 * Turns Google Play services fused location into coroutine-friendly calls for one-shot and
 * streaming device locations. The client field is set by initClient and cleared by clearClient, so
 * initClient must run first. While the client is null, one-shot queries return null and update
 * flows emit nothing. One-shot queries turn Task completion listeners into suspend functions that
 * resume with null on failure. getLocationUpdates wraps callback delivery in a cold Flow that
 * registers on collection and unregisters when collection ends.
 */
package com.dorvano.finance.gfmapkit.impl.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GFLocationProvider @Inject constructor() {
    /**
     * Nullable so clearClient can drop it; every use goes through a safe call.
     */
    private var client: FusedLocationProviderClient? = null

    companion object {
        /**
         * Used for both the one-shot current-location request and the update request.
         */
        private const val LOCATION_PRIORITY: Int = Priority.PRIORITY_HIGH_ACCURACY
    }

    fun initClient(context: Context) {
        client = LocationServices.getFusedLocationProviderClient(context)
    }

    fun clearClient() {
        client = null
    }

    /**
     * Reports only whether initClient has run since the last clearClient; location permission is
     * not checked.
     */
    fun isClientAvailable(): Boolean = client != null

    /**
     * flushLocations pushes batched locations to registered callbacks; the update callback itself
     * is removed only in getLocationUpdates' awaitClose.
     */
    fun stopUpdates() {
        client?.flushLocations()
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getCurrentLocation(activity: Activity): Location? =
        suspendCancellableCoroutine { cont ->
            try {
                // Lets coroutine cancellation abort the pending request through
                // invokeOnCancellation below.
                val cancellationTokenSource = CancellationTokenSource()

                // With a null client the safe-call chain yields null, and the elvis at the end
                // resumes with null at once.
                client?.getCurrentLocation(LOCATION_PRIORITY, cancellationTokenSource.token)
                    ?.addOnCompleteListener(
                        activity,
                        object : OnCompleteListener<Location> {
                            // The listener is bound to the activity's lifecycle by the activity
                            // overload of addOnCompleteListener.
                            override fun onComplete(task: Task<Location>) {
                                try {
                                    // A successful task may still carry a null result when no fix
                                    // is available, which resumes the caller with null.
                                    if (task.isSuccessful) {
                                        GFLogger.baseLog(GFLogLevel.D, null, "getCurrentLocation: ${task.result}", null, null)
                                        cont.resume(task.result)
                                    } else {
                                        cont.resume(null)
                                    }
                                } catch (ex: Exception) {
                                    GFLogger.baseLog(
                                        GFLogLevel.X,
                                        ex,
                                        null,
                                        "getCurrentLocation failed",
                                        null,
                                        GFAlertPriority.MEDIUM,
                                        GFAlertCode.Other
                                    )
                                }
                            }
                        }
                    ) ?: cont.resume(null)
                // Cancelling the waiting coroutine cancels the token, so Play services stops
                // computing a fix nobody will read.
                cont.invokeOnCancellation {
                    cancellationTokenSource.cancel()
                }
            } catch (ex: Exception) {
                // Resuming first means a throwing client call yields null instead of propagating;
                // logging follows.
                cont.resume(null)
                GFLogger.baseLog(
                    GFLogLevel.X,
                    ex,
                    null,
                    "getCurrentLocation failed",
                    null,
                    GFAlertPriority.MEDIUM,
                    GFAlertCode.Other
                )
            }
        }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getLastLocation(activity: Activity): Location? =
        suspendCancellableCoroutine { cont ->
            try {
                // Reads the cached fix without starting a new request, so no cancellation token is
                // needed.
                client?.lastLocation?.addOnCompleteListener(
                    activity,
                    object : OnCompleteListener<Location> {
                        override fun onComplete(task: Task<Location>) {
                            if (task.isSuccessful) {
                                GFLogger.baseLog(GFLogLevel.D, null, "getLastLocation: ${task.result}", null, null)
                                cont.resume(task.result)
                            } else {
                                cont.resume(null)
                            }
                        }
                    }
                ) ?: cont.resume(null)
            } catch (ex: Exception) {
                cont.resume(null)
                GFLogger.baseLog(
                    GFLogLevel.X,
                    ex,
                    null,
                    "getLastLocation failed",
                    null,
                    GFAlertPriority.MEDIUM,
                    GFAlertCode.Other
                )
            }
        }

    /**
     * Tries the cheap cached fix first; only a null result (nothing cached, failure, or no client)
     * triggers a fresh request.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getLastOrNewLocation(activity: Activity): Location? =
        getLastLocation(activity) ?: getCurrentLocation(activity)

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getLocationUpdates(interval: Long = 5000L, minUpdateDistance: Float = 1_000f): Flow<Location> {
        // interval is in milliseconds. With the defaults, updates are requested about every 5000
        // ms, but one is delivered only after the device moves at least 1000 m.
        val locationRequest = LocationRequest.Builder(LOCATION_PRIORITY, interval)
            .setMinUpdateDistanceMeters(minUpdateDistance)
            .build()

        return callbackFlow {
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    // The result may batch several fixes; only the newest is forwarded, and a null
                    // one is skipped.
                    val location = result.lastLocation
                    if (location != null) {
                        GFLogger.baseLog(GFLogLevel.D, null, "onLocationUpdate: $location", null, null)
                        // send suspends, while this callback runs on the main looper and cannot
                        // suspend, so each location is sent from a coroutine in the producer
                        // scope.
                        launch { send(location) }
                    }
                }
            }

            // Callbacks run on the main looper. With a null client nothing is registered, and the
            // flow stays open without emitting until it is cancelled.
            client?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

            // Keeps the producer alive until the collector stops, then unregisters the callback.
            awaitClose { client?.removeLocationUpdates(locationCallback) }
        }
    }
}
