/*
 * Moshi-mapped response with one nullable string read from the pdfBase64Encoded JSON key; nothing
 * here decodes it.
 */
package com.dorvano.finance.gfcards.data.api.model.statementSummaryPdf

import com.squareup.moshi.Json

data class StatementSummaryPdfResponse(
    @Json(name = "pdfBase64Encoded")
    val pdfBase64Encoded: String?
)
