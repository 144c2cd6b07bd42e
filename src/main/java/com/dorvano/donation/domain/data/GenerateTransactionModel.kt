/*
 * Groups the nullable donation, event and merchant identifiers used to generate a transaction.
 */
package com.dorvano.donation.domain.data

data class GenerateTransactionModel(
    val donationId: String?,
    val eventId: String?,
    val merchantId: String?
)
