/*
 * Read-only arguments in which the trip id and the vehicle id are required, but the pending
 * payment detail may be null.
 */
package com.dorvano.getirtaxi.feature.home.navigator.model

import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation

data class CheckoutNavArgs(
    val tripId: String,
    val pendingPaymentDetail: PendingPaymentDetailInformation?,
    val vehicleId: Int
)
