/*
 * Value record for a restored trip with a driver and an optional waiting coordinate.
 */
package com.dorvano.getirtaxi.data.model.restore

import com.dorvano.getirtaxi.data.model.Coordinate

data class ActiveTrip(
    val tripId: String?,
    val paymentMethod: String?,
    val shareTripUrl: String?,
    val callLocation: Coordinate?,
    val destination: RestoreAddress?,
    val driver: RestoreDriver,
    val waitingTrip: Coordinate?
)
