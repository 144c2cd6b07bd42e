/*
 * One document with its type, id, content and a confirmation flag.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class DocumentItemResponse(
    @Json(name = "agreementConfirmed") val agreementConfirmed: Boolean = false,
    @Json(name = "documentType") val documentType: String? = null,
    @Json(name = "documentId") val documentId: String? = null,
    @Json(name = "documentContent") val documentContent: String? = null
)
