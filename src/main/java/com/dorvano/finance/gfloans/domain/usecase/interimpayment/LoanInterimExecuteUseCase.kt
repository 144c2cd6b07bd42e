/*
 * Triggers execution of an interim payment through LoanInterimRepository, sending a
 * LoanInterimExecuteRequest built only from its constructor defaults.
 */
package com.dorvano.finance.gfloans.domain.usecase.interimpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimExecuteRequest
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInterimExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInterimRepository: LoanInterimRepository
) : BaseRequestUseCase<Any, LoanInterimExecuteModel>(dispatcher) {


    /**
     * The request carries only LoanInterimExecuteRequest's default values, and the repository's
     * GFData flow is returned with no mapping.
     */
    override fun build(req: Any): Flow<GFData<LoanInterimExecuteModel>> {
        return loanInterimRepository.executeInterim(LoanInterimExecuteRequest())
    }

}
