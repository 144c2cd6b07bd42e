/*
 * Loads the detail of one profile document by passing a document id and a URL item to the profile
 * document repository, then applies requireData to the flow it returns. The IO-qualified
 * dispatcher is only forwarded to BaseRequestUseCase, and this class supplies build.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.document

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.DocumentDetailViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class GetDocumentDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileDocumentRepository
) : BaseRequestUseCase<GetDocumentDetailUseCase.Params, DocumentDetailViewData>(dispatcher) {

    /**
     * Both Params fields go to the repository unchanged, so a null id or a null URL item is not
     * checked here.
     */
    override fun build(req: Params): Flow<GFData<DocumentDetailViewData>> =
            repository.loadDocumentDetail(req.docId, req.docUrlItem).requireData()

    /**
     * Both fields are nullable with no defaults, so callers must pass each one, even when it is
     * null.
     */
    data class Params(val docId: String?, val docUrlItem: ProfileDocumentUrlItemViewData?)
}
