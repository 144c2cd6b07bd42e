/*
 * Sends document approvals to the document repository through a request use case. build passes the
 * chosen documents and the transaction id from the Request to approveAgreements and returns the
 * resulting flow of AgreementApproveModel.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.AgreementApproveModel
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentItem
import com.dorvano.finance.gfdob.domain.repository.DocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ApproveDocumentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val documentRepository: DocumentRepository
) : BaseRequestUseCase<ApproveDocumentUseCase.Request, AgreementApproveModel>(dispatcher) {

    /**
     * Both fields are nullable and go to approveAgreements as they are; this use case checks for
     * neither null nor an empty list.
     */
    data class Request(val approveDocuments: List<CustomerDocumentItem>?, val transactionId: String?)

    override fun build(req: Request): Flow<GFData<AgreementApproveModel>> {
        return documentRepository.approveAgreements(req.approveDocuments, req.transactionId)
    }

}
