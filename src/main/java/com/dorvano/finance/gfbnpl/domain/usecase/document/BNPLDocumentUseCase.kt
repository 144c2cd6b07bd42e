/*
 * Turns a document id into a document request and returns the repository's flow of wrapped
 * document models unchanged. The caller supplies Params, and the IO-qualified dispatcher is only
 * passed up to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.document

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentRequest
import com.dorvano.finance.gfbnpl.domain.model.document.BNPLDocumentModel
import com.dorvano.finance.gfbnpl.domain.repository.document.BNPLDocumentRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLDocumentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLDocumentRepository
) : BaseRequestUseCase<BNPLDocumentUseCase.Params, BNPLDocumentModel>(dispatcher) {
    /**
     * The field defaults to null, so Params() is accepted and carries a null id straight into
     * BNPLDocumentRequest with no check at this layer.
     */
    data class Params(
        val documentId: String? = null
    )

    override fun build(req: Params): Flow<GFData<BNPLDocumentModel>> =
        repository.fetchDocument(
            request = BNPLDocumentRequest(
                documentId = req.documentId
            )
        )
}
