/*
 * Carries one nullable string field holding encoded content for a statement summary PDF.
 */
package com.dorvano.finance.gfcards.domain.model.statementSummaryPdf

data class StatementSummaryPdfModel(
    val pdfBase64Encoded: String?
)
