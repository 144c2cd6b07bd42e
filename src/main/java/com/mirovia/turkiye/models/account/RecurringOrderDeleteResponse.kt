/*
 * Immutable value of eight nullable fields with no defaults, so callers must pass every one, even
 * if only as null.
 */
package com.mirovia.turkiye.models.account

data class RecurringOrderDeleteResponse(
    val retrievalReferenceNumber: String?,
    val responseCode: String?,
    val description: String?,
    val msisdn: String?,
    val maskedAccountNo: String?,
    val listAccountName: String?,
    val endDate: String?,
    val amount: Int?
)
