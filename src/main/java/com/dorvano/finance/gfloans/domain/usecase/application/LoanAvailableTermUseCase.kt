/*
 * Requests the loan terms available for a given amount by wrapping the amount in a
 * CustomerAvailableTermRequest and returning the repository's Flow unchanged.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.CustomerAvailableTermRequest
import com.dorvano.finance.gfloans.domain.model.application.availableterm.LoanAvailableTermModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is only handed to BaseRequestUseCase, and the repository is a public
 * property, so callers can reach it directly.
 */
class LoanAvailableTermUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val loanApplicationRepository: LoanApplicationRepository
) : BaseRequestUseCase<LoanAvailableTermUseCase.Params, LoanAvailableTermModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LoanAvailableTermModel>> {
        return loanApplicationRepository.getAvailableTerm(
            CustomerAvailableTermRequest(req.loanAmount)
        )
    }

    /**
     * The amount is not checked here, so zero or negative values reach the repository as given.
     */
    data class Params(
        val loanAmount: Double
    )
}
