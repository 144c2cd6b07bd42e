/*
 * Reports a driver location update whose distance, duration and bearing default to 0.0 but still
 * accept null, while distanceWithUnit has no default and must always be passed.
 */
package com.dorvano.getirtaxi.data.model.socket

import com.dorvano.getirtaxi.data.model.Coordinate

data class SocketLocationUpdated(
    val distance: Double? = 0.0,
    val duration: Double? = 0.0,
    val bearing: Double? = 0.0,
    val distanceWithUnit: String?,
    val driverLocation: Coordinate? = null,
)
