/*
 * Defines loan-simulation queries for limits, rates, terms and calculations, each returning a Flow
 * of a GFData-wrapped model. Rates reuse the application package's LoanRateListRequest and
 * LoanRateListModel.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationCalculationRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationLimitRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationTermRequest
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationCalculationModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationLimitModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationTermModel
import kotlinx.coroutines.flow.Flow

interface LoanSimulationRepository {

    fun getSimulationRates(request: LoanRateListRequest): Flow<GFData<LoanRateListModel>>

    fun getLoanLimitForSimulation(request: LoanSimulationLimitRequest = LoanSimulationLimitRequest()): Flow<GFData<LoanSimulationLimitModel>>

    /**
     * Has the same parameter and return types as getSimulationRates, so the compiler cannot catch
     * a call to the wrong one of the two.
     */
    fun getSimulationRateList(request: LoanRateListRequest): Flow<GFData<LoanRateListModel>>

    fun getSimulationTerm(request: LoanSimulationTermRequest): Flow<GFData<LoanSimulationTermModel>>

    fun getSimulationCalculation(request: LoanSimulationCalculationRequest): Flow<GFData<LoanSimulationCalculationModel>>

    /**
     * Matches getSimulationTerm's signature, just as getSimulationCalculations matches
     * getSimulationCalculation's. The plural and singular names are the only difference visible
     * here.
     */
    fun getSimulationTerms(request: LoanSimulationTermRequest): Flow<GFData<LoanSimulationTermModel>>

    fun getSimulationCalculations(request: LoanSimulationCalculationRequest): Flow<GFData<LoanSimulationCalculationModel>>

    /**
     * Shares getLoanLimitForSimulation's request type and default, so a bare call to either sends
     * LoanSimulationLimitRequest().
     */
    fun getLoanLimitForSimulationForDOB(request: LoanSimulationLimitRequest = LoanSimulationLimitRequest()): Flow<GFData<LoanSimulationLimitModel>>
}
