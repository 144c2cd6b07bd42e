/*
 * Turns an insurance document response into a model holding a file name and decoded PDF content. A
 * missing file name becomes an empty string, while missing document content leaves pdfContent null
 * instead of being decoded.
 */
package com.dorvano.finance.gfloans.domain.mapper.insurance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDocumentResponse
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDocumentModel

object LoanInsuranceDocumentsMapper :
    GFMapper<LoanInsuranceDocumentResponse, LoanInsuranceDocumentModel> {

    override fun map(response: LoanInsuranceDocumentResponse): LoanInsuranceDocumentModel {
        return LoanInsuranceDocumentModel(
            fileName = response.fileName.orEmpty(),
            pdfContent = response.documentContent?.decode()
        )
    }
}
