/*
 * Carries a driver location that defaults to null, along with a non-null bearing that defaults to
 * 0.0.
 */
package com.dorvano.getirtaxi.data.model.socket

import com.dorvano.getirtaxi.data.model.Coordinate

data class SocketOngoingLocationUpdated(
    val bearing: Double = 0.0,
    val driverLocation: Coordinate? = null,
)
