/*
 * Moshi-mapped body that pairs a transaction id with a list of CustomerDocumentItemResponse items,
 * reusing the response model as request data.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.dorvano.finance.gfdob.data.api.model.response.CustomerDocumentItemResponse
import com.squareup.moshi.Json

data class ApproveDocumentRequest(
    @Json(name = "transactionId") val transactionId: String?,
    @Json(name = "agreementDtoList") val agreementDtoList: List<CustomerDocumentItemResponse>?
)
