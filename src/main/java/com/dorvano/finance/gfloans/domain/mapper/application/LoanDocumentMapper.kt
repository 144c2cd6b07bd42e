/*
 * Converts one LoanDocument into a LoanDocumentModel by copying its type and id.
 * LoanDocumentListMapper calls it once per entry in the document list.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocument
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentModel

internal object LoanDocumentMapper : GFMapper<LoanDocument, LoanDocumentModel> {
    override fun map(response: LoanDocument) = LoanDocumentModel(
        documentType = response.documentType,
        documentId = response.documentId
    )
}
