/*
 * Moshi-mapped request body holding a single nullable document id.
 */
package com.dorvano.finance.gfbnpl.data.api.model.document

import com.squareup.moshi.Json

data class BNPLDocumentRequest(
    @Json(name = "documentId")
    val documentId: String? = null
)
