/*
 * Holds a document response read through Moshi: a list of agreement items plus optional customer
 * number, consumer code, approval date and time, and transaction id.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every field has a default, so calling the constructor with no arguments gives no agreements and
 * null for each string.
 */
data class GetDocumentResponse(
    @Json(name = "agreements") val agreements: List<DocumentItemResponse> = listOf(),
    @Json(name = "customerNumber") val customerNumber: String? = null,
    @Json(name = "consumerCode") val consumerCode: String? = null,
    @Json(name = "approvalDate") val approvalDate: String? = null,
    @Json(name = "approvalTime") val approvalTime: String? = null,
    @Json(name = "transactionId") val transactionId: String? = null
)
