/*
 * Requests the insurance cancellation confirmation data from LoanInsuranceRepository and returns
 * its Flow unchanged.
 */
package com.dorvano.finance.gfloans.domain.usecase.insurance

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInsuranceCancelConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInsuranceRepository: LoanInsuranceRepository
) : BaseRequestUseCase<Unit, LoanInsuranceCancelConfirmModel>(dispatcher) {

    /**
     * The request type is Unit, so req carries nothing and is ignored. Every call makes the same
     * repository request with no arguments.
     */
    override fun build(req: Unit): Flow<GFData<LoanInsuranceCancelConfirmModel>> {
        return this.loanInsuranceRepository.getInsuranceCancelConfirm()
    }
}
