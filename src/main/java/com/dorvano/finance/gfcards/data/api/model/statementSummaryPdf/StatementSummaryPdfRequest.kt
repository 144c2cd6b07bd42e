/*
 * Moshi-mapped request body carrying one nullable documentId, serialized under the same JSON key.
 */
package com.dorvano.finance.gfcards.data.api.model.statementSummaryPdf

import com.squareup.moshi.Json

data class StatementSummaryPdfRequest(
    @Json(name = "documentId")
    val documentId: String?
)
