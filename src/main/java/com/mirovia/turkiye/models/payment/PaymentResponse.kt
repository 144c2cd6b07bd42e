/*
 * Holds a payment result in nine non-nullable String fields with no defaults, so each must be
 * supplied.
 */
package com.mirovia.turkiye.models.payment

data class PaymentResponse(
    val responseCode: String,
    val description: String,
    val token: String,
    val retrievalReferenceNumber: String,
    val maskedNumber: String,
    val terminalGroupId: String,
    val url3d: String,
    val url3dSuccess: String,
    val url3dFail: String

)
