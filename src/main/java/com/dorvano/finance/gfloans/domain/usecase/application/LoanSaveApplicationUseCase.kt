/*
 * Turns a loan identifier and a health answer into a save request for the loan application
 * repository, and returns the repository's flow of wrapped results unchanged. The dispatcher
 * injected with the IO qualifier is only handed on to the base class.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.SaveLoanApplicationRequest
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanSaveApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LoanApplicationRepository
) : BaseRequestUseCase<LoanSaveApplicationUseCase.Params, LoanSaveApplicationModel>(dispatcher) {

    /**
     * Nothing is done here beyond building the request, so any mapping or error handling of the
     * result has to happen in the repository or the caller.
     */
    override fun build(req: Params): Flow<GFData<LoanSaveApplicationModel>> = repository.saveLoanApplication(
        SaveLoanApplicationRequest(req.loanId, req.healthAnswer)
    )

    data class Params(
        val loanId: String,
        val healthAnswer: Boolean
    )
}
