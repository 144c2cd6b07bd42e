/*
 * Restored driver details: vehicle and location are required; names, photo, rating, duration and
 * distance may be null.
 */
package com.dorvano.getirtaxi.data.model.restore

import com.dorvano.getirtaxi.data.model.Coordinate

data class RestoreDriver(
    val name: String?,
    val surname: String?,
    val photoUrl: String?,
    val rating: Double?,
    val duration: Double?,
    val distance: Double?,
    val vehicle: RestoreVehicle,
    val location: Coordinate
)
