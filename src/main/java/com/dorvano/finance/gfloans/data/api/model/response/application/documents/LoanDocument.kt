/*
 * Holds one document from a loan document response; its three JSON-mapped fields are nullable and
 * default to null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.documents

import com.squareup.moshi.Json

data class LoanDocument(
    @Json(name = "documentContent")
    val documentContent: String? = null,
    @Json(name = "documentType")
    val documentType: String? = null,
    @Json(name = "documentId")
    val documentId: String? = null,
)
