/*
 * Turns a statement-summary PDF response into its domain model as a stateless GFMapper object.
 */
package com.dorvano.finance.gfcards.domain.mapper.statementSummaryPdf

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.statementSummaryPdf.StatementSummaryPdfResponse
import com.dorvano.finance.gfcards.domain.model.statementSummaryPdf.StatementSummaryPdfModel

object StatementSummaryPdfResponseMapper :
        GFMapper<StatementSummaryPdfResponse, StatementSummaryPdfModel> {
    override fun map(response: StatementSummaryPdfResponse): StatementSummaryPdfModel {
        // The Base64 PDF text is copied as it stands, and decoding is left to whoever reads the
        // model.
        return StatementSummaryPdfModel(
                pdfBase64Encoded = response.pdfBase64Encoded
        )
    }
}
