/*
 * Triggers execution of a loan closure through the closure repository and returns its result flow.
 * Unlike the other closure calls, it builds no request object.
 */
package com.dorvano.finance.gfloans.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel
import com.dorvano.finance.gfloans.domain.repository.LoanClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanExecuteClosureDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LoanClosureRepository
) : BaseRequestUseCase<Any, LoanExecuteClosureModel>(dispatcher) {

    /**
     * The parameter type is Any and req is never read, so whatever value a caller passes has no
     * effect.
     */
    override fun build(req: Any): Flow<GFData<LoanExecuteClosureModel>> = repository.executeClosureDetails()
}
