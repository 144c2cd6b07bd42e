/*
 * Serves the device's last known coordinates as a one-value flow, and refuses with a
 * SecurityException when the app holds neither location permission.
 */
package com.dorvano.moov.platform.services.impl

import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.dorvano.moov.platform.services.LocationProvider
import com.dorvano.moov.platform.services.LocationService
import com.dorvano.moov.platform.services.model.Coordinates
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationProvider: LocationProvider,
) : LocationService {

    /**
     * Cold flow: every collection rechecks permission and queries the provider again, and flowOn
     * moves both steps to the IO dispatcher.
     */
    override val lastKnownLocation: Flow<Coordinates> = flow {
        if (!hasLocationPermission()) {
            // The exception reaches the collector, so callers must catch it.
            throw SecurityException("Location permission not granted")
        }
        val location = locationProvider.getLastKnownLocation()
        emit(location)
    }.flowOn(Dispatchers.IO)

    /**
     * Either fine or coarse access is enough; returns true as soon as one is granted.
     */
    private fun hasLocationPermission(): Boolean {
        val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
        val permissions = listOf(fineLocationPermission, coarseLocationPermission)
        return permissions.any {
            ContextCompat.checkSelfPermission(context, it) == PermissionChecker.PERMISSION_GRANTED
        }
    }
}
