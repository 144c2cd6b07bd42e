/*
 * Builds the loan-details request for one credit and hands back the repository's flow of wrapped
 * results. The IO-qualified dispatcher goes only to the base class, and build just maps Params
 * into a LoanDetailsRequest.
 */
package com.dorvano.finance.gfloans.domain.usecase.loan

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanDetailsRequest
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel
import com.dorvano.finance.gfloans.domain.repository.LoanDetailsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanDetailsRepository: LoanDetailsRepository
) : BaseRequestUseCase<LoanDetailsUseCase.Params, LoanDetailsModel>(dispatcher) {

    /**
     * Copies creditOid into a LoanDetailsRequest and returns the repository flow without adding
     * any steps of its own.
     */
    override fun build(req: Params): Flow<GFData<LoanDetailsModel>> {
        return loanDetailsRepository.getLoanDetails(
            loanDetailsRequest = LoanDetailsRequest(
                creditOid = req.creditOid
            )
        )
    }

    /**
     * creditOid is nullable, and a null value is passed into the request unchanged.
     */
    data class Params(val creditOid: String?)
}
