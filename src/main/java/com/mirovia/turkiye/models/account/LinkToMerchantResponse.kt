/*
 * Holds six text fields; none is nullable or has a default, so all must be supplied.
 */
package com.mirovia.turkiye.models.account

data class LinkToMerchantResponse(
    val retrievalReferenceNumber: String,
    val responseCode: String,
    val description: String,
    val token: String,
    val cardIssuerName: String,
    val maskedPan: String
)
