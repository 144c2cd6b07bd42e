/*
 * Contract for device location updates, offered as a plain Flow or as a SharedFlow that several
 * collectors can share, plus clear().
 */
package com.dorvano.locationservices

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface LocationService {

    fun locationUpdates(): Flow<Location>

    fun sharedLocationUpdates(): SharedFlow<Location>

    fun clear()

    companion object
}
