/*
 * Fetches a DocumentModel for the requested document types via fetchDocumentByType and returns
 * that flow unchanged. Its Request class is also the request type of
 * GetDocumentDigitalCardUseCase, so changing its fields affects both use cases.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.DocumentModel
import com.dorvano.finance.gfdob.domain.repository.DocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetDocumentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val agreementRepository: DocumentRepository
) : BaseRequestUseCase<GetDocumentUseCase.Request, DocumentModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<DocumentModel>> =
        agreementRepository.fetchDocumentByType(req.agreementTypes)

    /**
     * agreementTypes is passed through in its given order, with no deduplication or empty check.
     */
    data class Request(val agreementTypes: List<DocumentType>)
}
