/*
 * Pending payment summary for a trip; every field here is nullable.
 */
package com.dorvano.getirtaxi.data.model.response

data class PendingPaymentResponse(
    val tripId: String?,
    val title: String?,
    val description: String?,
    val channel: String?,
    val type: String?,
    val tripDateAmountText: String?
)
