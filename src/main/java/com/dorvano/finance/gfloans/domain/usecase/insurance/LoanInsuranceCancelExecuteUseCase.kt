/*
 * Executes an insurance cancellation. Params.authorizationId is placed in a
 * LoanInsuranceCancelExecuteRequest and sent through
 * LoanInsuranceRepository.getInsuranceCancelExecute, and the repository's Flow is returned
 * unchanged.
 */
package com.dorvano.finance.gfloans.domain.usecase.insurance

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelExecuteRequest
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInsuranceCancelExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInsuranceRepository: LoanInsuranceRepository
) : BaseRequestUseCase<LoanInsuranceCancelExecuteUseCase.Params, LoanInsuranceCancelExecuteModel>(
    dispatcher
) {
    /**
     * The authorization id is not checked here. Each call to build creates a fresh request object
     * and makes a new repository call.
     */
    override fun build(req: Params): Flow<GFData<LoanInsuranceCancelExecuteModel>> {
        return this.loanInsuranceRepository.getInsuranceCancelExecute(
            request = LoanInsuranceCancelExecuteRequest(
                authorizationId = req.authorizationId
            )
        )
    }

    /**
     * authorizationId defaults to null, so Params() compiles and forwards a null id into the
     * request.
     */
    data class Params(val authorizationId: String? = null)

}
