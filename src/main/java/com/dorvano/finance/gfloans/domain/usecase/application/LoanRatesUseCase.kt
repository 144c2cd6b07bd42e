/*
 * Fetches the loan rate list for an amount by wrapping it in a LoanRateListRequest and returning
 * the repository's Flow as is.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanRatesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanApplicationRepository: LoanApplicationRepository
) : BaseRequestUseCase<LoanRatesUseCase.Params, LoanRateListModel>(dispatcher) {

    /**
     * It takes the same input as LoanAvailableTermUseCase but calls getLoanRateList and yields a
     * LoanRateListModel.
     */
    override fun build(req: Params): Flow<GFData<LoanRateListModel>> {
        return loanApplicationRepository.getLoanRateList(
            LoanRateListRequest(
                req.loanAmount
            )
        )
    }

    /**
     * loanAmount is a Double and is passed on without rounding or validation.
     */
    data class Params(
        val loanAmount: Double
    )
}
