/*
 * Executes a loan application identified by a transaction ID by wrapping the ID in an
 * ExecuteLoanApplicationRequest and returning the repository's Flow directly; the dispatcher is
 * only passed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.ExecuteLoanApplicationRequest
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanExecuteApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanApplicationRepository: LoanApplicationRepository
) : BaseRequestUseCase<LoanExecuteApplicationUseCase.Params, LoanExecuteModel>(dispatcher) {

    /**
     * No state is kept between calls, so every call to build invokes executeLoanApplication again
     * with a fresh request.
     */
    override fun build(req: Params): Flow<GFData<LoanExecuteModel>> {
        return loanApplicationRepository.executeLoanApplication(
            ExecuteLoanApplicationRequest(
                req.transactionId
            )
        )
    }

    /**
     * Because of the default, Params() sends a null transaction ID, and nothing here rejects it.
     */
    data class Params(
        val transactionId: String? = null
    )
}
