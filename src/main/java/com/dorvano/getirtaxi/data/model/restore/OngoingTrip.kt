/*
 * Mirrors ActiveTrip minus waitingTrip; only driver is required, every other field may be null.
 */
package com.dorvano.getirtaxi.data.model.restore

import com.dorvano.getirtaxi.data.model.Coordinate

data class OngoingTrip(
    val tripId: String?,
    val paymentMethod: String?,
    val shareTripUrl: String?,
    val callLocation: Coordinate?,
    val destination: RestoreAddress?,
    val driver: RestoreDriver
)
