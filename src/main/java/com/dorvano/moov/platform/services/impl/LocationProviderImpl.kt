/*
 * Wraps the fused location client's last-location task in a suspending call. The call resumes with
 * coordinates, or throws on a null result, a failure or a cancellation.
 */
package com.dorvano.moov.platform.services.impl

import android.annotation.SuppressLint
import android.content.Context
import com.dorvano.moov.platform.services.LocationProvider
import com.dorvano.moov.platform.services.model.Coordinates
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : LocationProvider {

    /**
     * Built once for each instance from the application context.
     */
    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * The permission lint is suppressed here because LocationServiceImpl checks permission before
     * it calls this method.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getLastKnownLocation(): Coordinates = suspendCancellableCoroutine { cont ->
        val task = locationClient.lastLocation
        task.addOnSuccessListener {
            // The task can succeed with a null location. That case becomes an
            // IllegalStateException, so callers get either real coordinates or an error.
            if (it != null) {
                cont.resume(Coordinates(it.latitude, it.longitude))
            } else {
                cont.resumeWithException(IllegalStateException("No last known location available"))
            }
        }.addOnFailureListener { e ->
            cont.resumeWithException(e)
        }.addOnCanceledListener {
            // A cancelled task cancels the coroutine, so the caller gets a CancellationException
            // instead of waiting forever.
            cont.cancel()
        }
    }
}
