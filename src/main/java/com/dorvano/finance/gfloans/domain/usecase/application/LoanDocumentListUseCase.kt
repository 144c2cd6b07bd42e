/*
 * Fetches the loan document list for an account by copying the three Params fields, in order, into
 * a DocumentRequest and returning the repository's Flow as is.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.DocumentRequest
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanDocumentListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanApplicationRepository: LoanApplicationRepository
) : BaseRequestUseCase<LoanDocumentListUseCase.Params, LoanDocumentListModel>(dispatcher) {

    /**
     * The arguments reach DocumentRequest by position, and uniqueAccountID and fingerprint are
     * both String?, so reordering fields on either side without updating this call would compile
     * and silently swap them.
     */
    override fun build(req: Params): Flow<GFData<LoanDocumentListModel>> {
        return loanApplicationRepository.getLoanDocuments(
            DocumentRequest(
                req.uniqueAccountID,
                req.saveMasakTupleMap,
                req.fingerprint
            )
        )
    }

    /**
     * uniqueAccountID has no default and must always be passed, though it may be null; the map and
     * fingerprint may be left out and are then sent as null.
     */
    data class Params(
        val uniqueAccountID: String?,
        val saveMasakTupleMap: Map<String, List<String>>? = null,
        val fingerprint: String? = null
    )
}
