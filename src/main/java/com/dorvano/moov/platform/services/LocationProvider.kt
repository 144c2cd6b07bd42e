/*
 * Declares a single suspending lookup of the device's last known coordinates.
 */
package com.dorvano.moov.platform.services

import com.dorvano.moov.platform.services.model.Coordinates

interface LocationProvider {
    suspend fun getLastKnownLocation(): Coordinates
}
