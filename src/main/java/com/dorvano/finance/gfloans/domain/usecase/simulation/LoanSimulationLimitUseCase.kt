/*
 * Fetches the loan limit for a simulation and returns the repository's flow. The isDob flag
 * chooses between two parameterless repository methods, and the IO-qualified dispatcher goes only
 * to the base class.
 */
package com.dorvano.finance.gfloans.domain.usecase.simulation

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationLimitModel
import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanSimulationLimitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanSimulationRepository: LoanSimulationRepository
) : BaseRequestUseCase<LoanSimulationLimitUseCase.Params, LoanSimulationLimitModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LoanSimulationLimitModel>> {
        // No request object is built on either branch, so isDob is the only input that changes
        // which repository call runs.
        return if (req.isDob) {
            loanSimulationRepository.getLoanLimitForSimulationForDOB()
        } else {
            loanSimulationRepository.getLoanLimitForSimulation()
        }
    }

    /**
     * isDob is a plain Boolean, and each value maps to exactly one of the two limit calls.
     */
    data class Params(val isDob: Boolean)
}
