/*
 * Describes a trip awaiting payment, where only the fee is non-null, so every construction must
 * supply a TripFee.
 */
package com.dorvano.getirtaxi.data.model.restore

import com.dorvano.getirtaxi.data.model.TripFee

data class WaitingPaymentTrip(
    val tripId: String?,
    val paymentMethod: String?,
    val fee: TripFee,
    val vehicleId: Int?
)
