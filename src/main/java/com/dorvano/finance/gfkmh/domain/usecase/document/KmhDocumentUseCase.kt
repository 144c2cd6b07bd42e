/*
 * Fetches one document by its id: Params from the caller become a KmhDocumentRequest, and the
 * repository's Flow of GFData holding a KmhDocumentModel is returned without change.
 */
package com.dorvano.finance.gfkmh.domain.usecase.document

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentRequest
import com.dorvano.finance.gfkmh.domain.model.document.KmhDocumentModel
import com.dorvano.finance.gfkmh.domain.repository.document.KmhDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhDocumentUseCase
@Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhDocumentRepository,
) : BaseRequestUseCase<KmhDocumentUseCase.Params, KmhDocumentModel>(dispatcher) {

    // documentId defaults to null, and build passes that null into the request without checking
    // it.
    data class Params(val documentId: String? = null)

    // The injected dispatcher is only handed to the base class; build itself does no thread
    // switching.
    override fun build(req: Params): Flow<GFData<KmhDocumentModel>> {
        return repository.getDocument(
            KmhDocumentRequest(
                documentId = req.documentId
            )
        )
    }
}
