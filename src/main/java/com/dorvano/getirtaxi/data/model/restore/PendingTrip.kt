/*
 * Restored trip without destination or driver, carrying a nullable vehicle id instead.
 */
package com.dorvano.getirtaxi.data.model.restore

import com.dorvano.getirtaxi.data.model.Coordinate

data class PendingTrip(
    val vehicleId: Int?,
    val tripId: String?,
    val paymentMethod: String?,
    val shareTripUrl: String?,
    val callLocation: Coordinate?
)
