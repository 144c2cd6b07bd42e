/*
 * Declares document calls, each returning a Flow of GFData. Two fetch a DocumentModel by a list of
 * DocumentType values, one approves customer documents under a transaction id, and one fetches
 * customer documents by fingerprint.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfdob.domain.model.AgreementApproveModel
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentItem
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentsModel
import com.dorvano.finance.gfdob.domain.model.DocumentModel
import kotlinx.coroutines.flow.Flow

interface DocumentRepository {
    fun fetchDocument(agreementTypes: List<DocumentType>): Flow<GFData<DocumentModel>>
    /**
     * Both arguments are nullable, so the contract allows a call with no document list or no
     * transaction id.
     */
    fun approveAgreements(
        approveDocuments: List<CustomerDocumentItem>?,
        transactionId: String?,
    ): Flow<GFData<AgreementApproveModel>>
    fun fetchDocumentByType(agreementTypes: List<DocumentType>): Flow<GFData<DocumentModel>>
    fun fetchCustomerDocuments(fingerprint: String?): Flow<GFData<CustomerDocumentsModel>>
}
