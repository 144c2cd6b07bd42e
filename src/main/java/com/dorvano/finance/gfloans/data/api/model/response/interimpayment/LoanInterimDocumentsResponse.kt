/*
 * Models the JSON reply that lists the documents for an interim payment, along with a transaction
 * id, a signing flag and a fingerprint string. Each field is null when its key is absent.
 */
package com.dorvano.finance.gfloans.data.api.model.response.interimpayment

import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocument
import com.squareup.moshi.Json

data class LoanInterimDocumentsResponse(
    @Json(name = "documentList") val documentList: List<LoanDocument>? = null,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "isDocumentSignActive") val isDocumentSignActive: Boolean? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null,
)
