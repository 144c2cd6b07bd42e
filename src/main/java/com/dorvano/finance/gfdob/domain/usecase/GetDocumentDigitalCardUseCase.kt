/*
 * Fetches a DocumentModel for a list of DocumentType values through the document repository's
 * fetchDocument. Its request type is GetDocumentUseCase.Request, so callers build that class. It
 * differs from GetDocumentUseCase only in calling fetchDocument rather than fetchDocumentByType.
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

class GetDocumentDigitalCardUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val agreementRepository: DocumentRepository
) : BaseRequestUseCase<GetDocumentUseCase.Request, DocumentModel>(dispatcher) {

    /**
     * The type list is forwarded as given, and an empty list is not rejected here.
     */
    override fun build(req: GetDocumentUseCase.Request): Flow<GFData<DocumentModel>> =
        agreementRepository.fetchDocument(req.agreementTypes)

    data class Request(val agreementTypes: List<DocumentType>)
}
