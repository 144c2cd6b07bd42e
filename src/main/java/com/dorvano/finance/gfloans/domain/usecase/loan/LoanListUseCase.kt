/*
 * Returns the repository's flow for the loan list, and no input affects the call. The IO-qualified
 * dispatcher goes only to the base class, and build is a one-line delegation.
 */
package com.dorvano.finance.gfloans.domain.usecase.loan

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.domain.model.loan.list.LoanListModel
import com.dorvano.finance.gfloans.domain.repository.LoanListRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanListRepository: LoanListRepository
) : BaseRequestUseCase<Any, LoanListModel>(dispatcher) {
    /**
     * The req argument is ignored, so any value, null included, gives the same repository call.
     */
    override fun build(req: Any): Flow<GFData<LoanListModel>> {
        return loanListRepository.getLoanList()
    }
}
