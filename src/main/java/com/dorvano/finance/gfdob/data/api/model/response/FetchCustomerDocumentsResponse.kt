/*
 * Customer document listing: a customer number, a transaction id and a nullable list of agreement
 * entries, each described by CustomerDocumentItemResponse.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class FetchCustomerDocumentsResponse(
    @Json(name = "customerNumber") val customerNumber: String?,
    @Json(name = "transactionId") val transactionId: String?,
    @Json(name = "agreementDtoList") val agreementDtoList: List<CustomerDocumentItemResponse>?
)
