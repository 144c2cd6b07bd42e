/*
 * Requests the documents for an interim payment through LoanInterimRepository, keyed by an account
 * id and a fingerprint. Params carries both values, build maps them by name into a
 * LoanInterimDocumentsRequest, and the repository's GFData flow is returned without further
 * handling.
 */
package com.dorvano.finance.gfloans.domain.usecase.interimpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimDocumentsRequest
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDocumentsModel
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInterimDocumentsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInterimRepository: LoanInterimRepository
) : BaseRequestUseCase<LoanInterimDocumentsUseCase.Params, LoanInterimDocumentsModel>(dispatcher) {


    /**
     * Named arguments keep the two String? fields from being swapped, since both share a type, and
     * any null is forwarded as it is.
     */
    override fun build(req: Params): Flow<GFData<LoanInterimDocumentsModel>> {
        return loanInterimRepository.getInterimDocuments(
            LoanInterimDocumentsRequest(
                uniqueAccountId = req.uniqueAccountId,
                fingerPrint = req.fingerPrint
            )
        )
    }

    data class Params(
        val uniqueAccountId: String?,
        val fingerPrint: String?
    )
}
