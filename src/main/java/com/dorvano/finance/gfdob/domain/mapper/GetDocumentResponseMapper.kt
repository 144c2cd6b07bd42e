/*
 * Converts a fetched-document response into a document model, copying approval date and time,
 * customer number, transaction id and consumer code as they are.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.GetDocumentResponse
import com.dorvano.finance.gfdob.domain.model.DocumentModel

object GetDocumentResponseMapper :
    GFMapper<GetDocumentResponse, DocumentModel> {
    override fun map(response: GetDocumentResponse): DocumentModel = response.run {
        // DocumentItemResponseMapper converts each agreement in turn, so the result keeps the
        // response's order and count.
        DocumentModel(
            agreements = agreements.map { DocumentItemResponseMapper.map(it) },
            approvalDate = approvalDate,
            approvalTime = approvalTime,
            customerNumber = customerNumber,
            transactionId = transactionId,
            consumerCode =  consumerCode
        )
    }
}
