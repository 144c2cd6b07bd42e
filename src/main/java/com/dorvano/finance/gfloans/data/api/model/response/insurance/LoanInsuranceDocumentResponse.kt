/*
 * Holds a document returned by the server, with its file name and its content as strings.
 */
package com.dorvano.finance.gfloans.data.api.model.response.insurance

import com.squareup.moshi.Json

data class LoanInsuranceDocumentResponse(
    @Json(name = "fileName")
    val fileName: String? = null,

    @Json(name = "documentContent")
    val documentContent: String? = null,
)
