/*
 * Exposes the last known location as a Flow for collectors to read.
 */
package com.dorvano.moov.platform.services

import com.dorvano.moov.platform.services.model.Coordinates
import kotlinx.coroutines.flow.Flow

interface LocationService {
    val lastKnownLocation: Flow<Coordinates>
}
