/*
 * Loan reply holding a code, description, reference number, token, and main, failure and success
 * iframe URLs, all as non-null strings.
 */
package com.mirovia.turkiye.models.loan

data class LoanResponse(
    val description: String,
    val responseCode: String,
    val retrievalReferenceNumber: String,
    val token: String,
    val urlIFrame: String,
    val urlIFrameFail: String,
    val urlIFrameSuccess: String
)
