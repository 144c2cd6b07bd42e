/*
 * One agreement entry in a customer document list: its id and agreement type.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class CustomerDocumentItemResponse(
    @Json(name = "docId") val docId: String?,
    @Json(name = "agreementType") val agreementType: String?
)
