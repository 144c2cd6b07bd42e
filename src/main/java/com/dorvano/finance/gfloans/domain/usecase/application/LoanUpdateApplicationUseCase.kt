/*
 * Builds an update request for the loan application from a single first-payment date and returns
 * the repository's result flow as is. The IO-qualified dispatcher is passed on to the base class.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.UpdateLoanApplicationRequest
import com.dorvano.finance.gfloans.domain.model.application.update.LoanUpdateApplicationModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanUpdateApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LoanApplicationRepository
) : BaseRequestUseCase<LoanUpdateApplicationUseCase.Params, LoanUpdateApplicationModel>(dispatcher) {

    /**
     * Only the date reaches the request: no loan identifier is sent, and the string is forwarded
     * here without any format check.
     */
    override fun build(req: Params): Flow<GFData<LoanUpdateApplicationModel>> = repository.updateLoanApplication(
        UpdateLoanApplicationRequest(req.firstPaymentDate)
    )

    data class Params(val firstPaymentDate: String)
}
