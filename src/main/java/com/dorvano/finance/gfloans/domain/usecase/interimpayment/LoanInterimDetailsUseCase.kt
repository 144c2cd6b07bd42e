/*
 * Fetches interim-payment details for one credit. build wraps the caller's creditOid in a
 * GetLoanInterimDetailsRequest and returns LoanInterimRepository's GFData flow unchanged.
 */
package com.dorvano.finance.gfloans.domain.usecase.interimpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.GetLoanInterimDetailsRequest
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDetailModel
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInterimDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInterimRepository: LoanInterimRepository
) : BaseRequestUseCase<LoanInterimDetailsUseCase.Params, LoanInterimDetailModel>(dispatcher) {


    /**
     * The request is built positionally from the single creditOid, and a null value passes
     * straight through because nothing here validates it.
     */
    override fun build(req: Params): Flow<GFData<LoanInterimDetailModel>> {
        return loanInterimRepository.getInterimDetails(
            GetLoanInterimDetailsRequest(req.creditOid)
        )
    }

    /**
     * This is the sole input, and its creditOid is the only value the request carries.
     */
    data class Params(
        val creditOid: String?
    )
}
