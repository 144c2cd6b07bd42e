/*
 * Moshi response model that carries a document's content as a nullable base64 string.
 */
package com.dorvano.finance.gfkmh.data.api.model.document

import com.squareup.moshi.Json

data class KmhDocumentResponse(
    @Json(name = "base64Content")
    val base64Content: String? = null
)
