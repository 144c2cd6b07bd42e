/*
 * Loads the profile document list for a category and a document id by passing both to the profile
 * document repository, then applies requireData to the flow it returns. The IO-qualified
 * dispatcher is only forwarded to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.document

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentListViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class GetDocumentsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileDocumentRepository
) : BaseRequestUseCase<GetDocumentsUseCase.Params, ProfileDocumentListViewData>(dispatcher) {

    /**
     * The repository takes categoryId first while Params declares docId first, so keep this
     * argument order if either signature changes. Null values are passed on unchecked.
     */
    override fun build(req: Params): Flow<GFData<ProfileDocumentListViewData>> =
        repository.loadDocumentList(req.categoryId, req.docId).requireData()

    data class Params(val docId: String?, val categoryId: String?)
}
