/*
 * Confirms an interim payment for one credit by turning the caller's Params into a
 * LoanInterimConfirmRequest and handing it to LoanInterimRepository. The IO-qualified dispatcher
 * is passed only to the base class, and build just assembles the request and returns the
 * repository's flow.
 */
package com.dorvano.finance.gfloans.domain.usecase.interimpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimConfirmRequest
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInterimConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInterimRepository: LoanInterimRepository
) : BaseRequestUseCase<LoanInterimConfirmUseCase.Params, LoanInterimConfirmModel>(dispatcher) {


    /**
     * creditOid is copied across without a check, so a null id reaches the request as null.
     */
    override fun build(req: Params): Flow<GFData<LoanInterimConfirmModel>> {
        return loanInterimRepository.confirmInterim(
            LoanInterimConfirmRequest(
                creditOid = req.creditOid
            )
        )
    }

    data class Params(
        val creditOid: String?
    )
}
