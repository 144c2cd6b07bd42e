/*
 * Fetches the available loan terms for an amount, choosing one of two repository methods by the
 * fromDOBScreen flag in Params and returning the repository's flow unchanged. Unlike the
 * calculation and rates use cases, the two branches build different requests, because only the
 * DOB-screen path carries a state id.
 */
package com.dorvano.finance.gfloans.domain.usecase.simulation

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationTermRequest
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationTermModel
import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanSimulationTermUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanSimulationRepository: LoanSimulationRepository
) : BaseRequestUseCase<LoanSimulationTermUseCase.Params, LoanSimulationTermModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LoanSimulationTermModel>> {
        return if (req.fromDOBScreen) {
            loanSimulationRepository.getSimulationTerms(
                request = LoanSimulationTermRequest(
                    loanAmount = req.loanAmount,
                    stateId = req.stateId
                )
            )
        } else {
            // This request leaves out stateId, so any state id given in Params is dropped when
            // fromDOBScreen is false.
            loanSimulationRepository.getSimulationTerm(
                request = LoanSimulationTermRequest(
                    loanAmount = req.loanAmount
                )
            )
        }

    }

    /**
     * stateId may be null and is forwarded as is on the DOB-screen path.
     */
    data class Params(val loanAmount: Double, val fromDOBScreen: Boolean, val stateId: String?)
}
