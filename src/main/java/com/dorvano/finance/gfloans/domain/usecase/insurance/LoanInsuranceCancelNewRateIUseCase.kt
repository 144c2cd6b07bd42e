/*
 * Triggers the insurance-cancellation new-rate call on LoanInsuranceRepository. Both the input and
 * the result type are Unit, so the returned Flow carries no payload beyond its GFData wrapper.
 */
package com.dorvano.finance.gfloans.domain.usecase.insurance

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInsuranceCancelNewRateIUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInsuranceRepository: LoanInsuranceRepository
) : BaseRequestUseCase<Unit, Unit>(dispatcher) {
    /**
     * req is ignored, and the repository Flow is returned unchanged.
     */
    override fun build(req: Unit): Flow<GFData<Unit>> {
        return this.loanInsuranceRepository.getInsuranceCancelNewRate()
    }
}
