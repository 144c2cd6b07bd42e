/*
 * Reads the customer's loan limit from the repository; unlike the other application use cases, it
 * takes no input and builds no request object.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.domain.model.application.limit.LoanLimitModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanLimitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanApplicationRepository: LoanApplicationRepository
) : BaseRequestUseCase<Any, LoanLimitModel>(dispatcher) {

    /**
     * req is ignored, but its type is the non-null Any, so callers must still pass some non-null
     * value, such as Unit.
     */
    override fun build(req: Any): Flow<GFData<LoanLimitModel>> {
        return loanApplicationRepository.getLoanLimit()
    }
}
