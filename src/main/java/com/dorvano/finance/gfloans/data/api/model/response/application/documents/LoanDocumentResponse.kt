/*
 * Wraps a list of LoanDocument entries with a transaction id and a document-sign flag, all
 * nullable with null defaults.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.documents

import com.squareup.moshi.Json

data class LoanDocumentResponse(
    @Json(name = "documentList")
    val documentList: List<LoanDocument>? = null,
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "isDocumentSignActive")
    val isDocumentSignActive: Boolean? = null
)
