/*
 * Converts the interim-payment documents response into its domain model. Each document in the list
 * is mapped through LoanDocumentMapper in list order, and a null list stays null while an empty
 * list stays empty. The transaction id, sign flag and fingerprint are copied unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.interimpayment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanDocumentMapper
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDocumentsModel
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimDocumentsResponse

object LoanInterimDocumentsMapper :
    GFMapper<LoanInterimDocumentsResponse, LoanInterimDocumentsModel> {

    override fun map(response: LoanInterimDocumentsResponse): LoanInterimDocumentsModel {
        return LoanInterimDocumentsModel(
            documentList = response.documentList?.map { LoanDocumentMapper.map(it) },
            transactionId = response.transactionId,
            isDocumentSignActive = response.isDocumentSignActive,
            fingerprint = response.fingerprint
        )
    }
}
