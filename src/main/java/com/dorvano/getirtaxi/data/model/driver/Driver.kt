/*
 * Carries a driver's id, vehicle id, coordinate location and integer bearing, each nullable.
 */
package com.dorvano.getirtaxi.data.model.driver

import com.dorvano.getirtaxi.data.model.Coordinate

data class Driver(
    val driverId: String?,
    val vehicleId: Int?,
    val location: Coordinate?,
    val bearing: Int?
)
