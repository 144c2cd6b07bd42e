/*
 * Serves device locations from the fused location client as coroutine flows. locationUpdates gives
 * a cold one-shot flow of the last known location, while sharedLocationUpdates exposes a hot
 * replaying stream fed by a single LocationCallback. A collector launched in init watches the
 * shared flow's subscriber count, registering the callback when the first subscriber arrives and
 * removing it when the last one leaves. clear cancels that collector's scope, after which
 * subscriber changes are no longer tracked.
 */
package com.dorvano.devicelocation

import android.content.Context
import android.location.Location
import android.os.Looper
import com.dorvano.locationservices.LocationService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*

class LocationServiceImpl @Inject constructor(
    @ApplicationContext context: Context
) : LocationService {

    // Tracks whether the callback is currently registered, so repeated request or remove calls do
    // nothing; only the subscription collector changes it, one onEach step at a time.
    private var locationUpdatesActive = false

    private val scope = CoroutineScope(Dispatchers.IO)

    // Replay of 1 hands a new subscriber the latest location immediately; with DROP_OLDEST,
    // tryEmit always succeeds, and a slow collector may skip intermediate locations.
    private val mutableLocations = MutableSharedFlow<Location>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val locations = mutableLocations.asSharedFlow()

    // Each collection queries the client once, emits one location and completes, or throws if none
    // is available.
    private val lastKnownLocation = flow<Location> {
        emit(requestLastKnownLocation())
    }

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { mutableLocations.tryEmit(it) }
        }
    }

    init {
        // At start the count is 0, so the first value maps to false and removeUpdates returns
        // early because nothing is registered yet.
        checkLocationSubscriptionCountActively()
    }

    override fun locationUpdates(): Flow<Location> = lastKnownLocation

    override fun sharedLocationUpdates(): SharedFlow<Location> {
        return locations
    }

    // Location updates run only while the shared flow has subscribers.
    private fun checkLocationSubscriptionCountActively() {
        // For example, counts 0, 1, 2, 1, 0 map to false, true, true, true, false;
        // distinctUntilChanged passes false, true, false, giving one request and one removal.
        mutableLocations
            .subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { shouldUpdate ->
                if (shouldUpdate) {
                    requestUpdates()
                } else {
                    removeUpdates()
                }
            }
            .onCompletion { removeUpdates() }
            .launchIn(scope)
    }

    override fun clear() {
        scope.cancel()
    }

    private fun removeUpdates() {
        if (!locationUpdatesActive) return
        // If removal throws, the flag stays true, so a later drop to zero subscribers tries again.
        locationUpdatesActive = try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            false
        } catch (cause: SecurityException) {
            true
        }
    }

    // A null location, a failed task and a cancelled task all end the suspension with an error or
    // a cancellation rather than returning a value.
    private suspend fun requestLastKnownLocation(): Location = suspendCancellableCoroutine<Location> { continuation ->
        try {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        continuation.resume(location)
                    } else {
                        continuation.resumeWithException(NullPointerException("Location object is null"))
                    }
                }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                .addOnCanceledListener {
                    continuation.cancel()
                }
        } catch (exception: SecurityException) {
            continuation.resumeWithException(exception)
        }
    }

    private fun requestUpdates() {
        if (locationUpdatesActive) return
        // A SecurityException leaves the flag false, so the next rise from zero subscribers tries
        // to register again.
        locationUpdatesActive = try {
            val request = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 5_000
            }
            // Locations are delivered on the main looper and then pushed into the shared flow by
            // tryEmit.
            fusedLocationClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )
            true
        } catch (cause: SecurityException) {
            false
        }
    }
}
