/*
 * Moshi-mapped response whose only field holds document content as a Base64 string.
 */
package com.dorvano.finance.gfbnpl.data.api.model.document

import com.squareup.moshi.Json

data class BNPLDocumentResponse(
    @Json(name = "base64Content")
    val base64Content: String? = null
)
