/*
 * Turns a loan document response into the domain document list model, mapping each document
 * through LoanDocumentMapper and copying transactionId and isDocumentSignActive.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocumentResponse
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel

internal object LoanDocumentListMapper : GFMapper<LoanDocumentResponse, LoanDocumentListModel> {
    /**
     * A null documentList yields null rather than an empty list, and map keeps the documents in
     * their received order.
     */
    override fun map(response: LoanDocumentResponse) = LoanDocumentListModel(
        documentList = response.documentList?.map { LoanDocumentMapper.map(it) },
        transactionId = response.transactionId,
        isDocumentSignActive = response.isDocumentSignActive
    )
}
