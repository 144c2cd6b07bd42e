/*
 * Requests closure details for a credit by wrapping its identifier in a request and returning the
 * closure repository's flow of wrapped results directly.
 */
package com.dorvano.finance.gfloans.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.closure.GetLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.domain.model.closure.LoanClosureDetailsModel
import com.dorvano.finance.gfloans.domain.repository.LoanClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanClosureDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LoanClosureRepository
) : BaseRequestUseCase<LoanClosureDetailsUseCase.Params, LoanClosureDetailsModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LoanClosureDetailsModel>> = repository.getLoanClosureDetails(
        GetLoanClosureDetailsRequest(req.creditOid)
    )

    /**
     * The identifier is nullable and goes into the request without a null check, so a null value
     * reaches the repository as is.
     */
    data class Params(val creditOid: String?)
}
