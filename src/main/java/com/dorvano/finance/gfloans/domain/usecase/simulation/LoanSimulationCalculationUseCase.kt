/*
 * Builds a loan simulation calculation request from an amount and a term, and returns the
 * repository's flow for it without mapping the result. The fromDOBScreen flag in Params is the
 * only thing that picks which of two repository methods is called, and both get the same request.
 * The injected IO dispatcher is handed to BaseRequestUseCase and is not used here.
 */
package com.dorvano.finance.gfloans.domain.usecase.simulation

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationCalculationRequest
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationCalculationModel
import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanSimulationCalculationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanSimulationRepository: LoanSimulationRepository
) : BaseRequestUseCase<LoanSimulationCalculationUseCase.Params, LoanSimulationCalculationModel>(
    dispatcher
) {

    override fun build(req: Params): Flow<GFData<LoanSimulationCalculationModel>> {
        // A true flag goes to getSimulationCalculations (plural) and false goes to
        // getSimulationCalculation, so swapping the branches would quietly send callers to the
        // wrong endpoint.
        return if (req.fromDOBScreen) {
            loanSimulationRepository.getSimulationCalculations(
                request = LoanSimulationCalculationRequest(
                    loanAmount = req.loanAmount,
                    term = req.term
                )
            )
        } else {
            loanSimulationRepository.getSimulationCalculation(
                request = LoanSimulationCalculationRequest(
                    loanAmount = req.loanAmount,
                    term = req.term
                )
            )
        }

    }

    /**
     * loanAmount and term are copied into the request unchecked, so a zero or negative value
     * reaches the repository as is.
     */
    data class Params(val loanAmount: Double, val term: Int, val fromDOBScreen: Boolean)
}
