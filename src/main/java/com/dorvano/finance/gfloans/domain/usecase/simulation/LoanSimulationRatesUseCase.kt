/*
 * Fetches the list of loan rates for a given amount by sending one of two repository calls, chosen
 * by the fromDOBScreen flag in Params. Both branches wrap only the loan amount in a
 * LoanRateListRequest and return the repository's flow unchanged. The IO dispatcher goes to the
 * base class.
 */
package com.dorvano.finance.gfloans.domain.usecase.simulation

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanSimulationRatesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanSimulationRepository: LoanSimulationRepository
) : BaseRequestUseCase<LoanSimulationRatesUseCase.Params, LoanRateListModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LoanRateListModel>> {
        // A true flag selects getSimulationRateList and false selects getSimulationRates, and the
        // request is identical in both.
        return if (req.fromDOBScreen) {
            loanSimulationRepository.getSimulationRateList(
                request = LoanRateListRequest(
                    loanAmount = req.loanAmount
                )
            )
        } else {
            loanSimulationRepository.getSimulationRates(
                request = LoanRateListRequest(
                    loanAmount = req.loanAmount
                )
            )
        }
    }

    /**
     * loanAmount is forwarded without any range check.
     */
    data class Params(val loanAmount: Double, val fromDOBScreen: Boolean)
}
