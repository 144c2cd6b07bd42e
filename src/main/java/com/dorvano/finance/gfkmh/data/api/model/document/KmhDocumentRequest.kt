/*
 * Moshi request body that names one document by its documentId; the field defaults to null.
 */
package com.dorvano.finance.gfkmh.data.api.model.document

import com.squareup.moshi.Json

data class KmhDocumentRequest(
    @Json(name = "documentId")
    val documentId: String? = null
)
