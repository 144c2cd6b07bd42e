/*
 * Turns remote loan-simulation results into domain models, covering spending limits, calculations,
 * terms and rate lists. Each method passes its request unchanged to one call on the injected data
 * source. It then maps every emitted GFData through mapRemoteData with the mapper for that result
 * type. Every result type has two methods: one reads the plain source call and the other reads the
 * source's ForDOB call. No state is kept between calls.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationCalculationRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationLimitRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationTermRequest
import com.dorvano.finance.gfloans.data.datasource.LoanSimulationDataSource
import com.dorvano.finance.gfloans.domain.mapper.rates.LoanRatesListMapper
import com.dorvano.finance.gfloans.domain.mapper.simulation.LoanSimulationCalculationMapper
import com.dorvano.finance.gfloans.domain.mapper.simulation.LoanSimulationLimitMapper
import com.dorvano.finance.gfloans.domain.mapper.simulation.LoanSimulationTermMapper
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationCalculationModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationLimitModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationTermModel
import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no fields beyond the data source, so each call builds a new Flow and repeated calls share
 * nothing.
 */
class LoanSimulationRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanSimulationDataSource,
) : LoanSimulationRepository {

    /**
     * The map step is lazy: nothing is requested or mapped until a collector collects the returned
     * Flow.
     */
    override fun getLoanLimitForSimulation(request: LoanSimulationLimitRequest): Flow<GFData<LoanSimulationLimitModel>> =
        remoteDataSource.getLoanLimitForSimulation(request).map { it.mapRemoteData(LoanSimulationLimitMapper) }

    /**
     * Uses the same request type and LoanSimulationLimitMapper as the method above, so both paths
     * produce the same model shape.
     */
    override fun getLoanLimitForSimulationForDOB(request: LoanSimulationLimitRequest): Flow<GFData<LoanSimulationLimitModel>> =
        remoteDataSource.getLoanLimitForSimulationForDOB(request).map { it.mapRemoteData(LoanSimulationLimitMapper) }

    override fun getSimulationCalculation(request: LoanSimulationCalculationRequest): Flow<GFData<LoanSimulationCalculationModel>> =
        remoteDataSource.getLoanSimulation(request).map { it.mapRemoteData(LoanSimulationCalculationMapper) }

    /**
     * This plural name reads the ForDOB source call, while getSimulationCalculation reads the
     * plain one; the terms and rates pairs below follow the same split.
     */
    override fun getSimulationCalculations(request: LoanSimulationCalculationRequest): Flow<GFData<LoanSimulationCalculationModel>> =
        remoteDataSource.getLoanSimulationForDOB(request).map { it.mapRemoteData(LoanSimulationCalculationMapper) }

    override fun getSimulationTerm(request: LoanSimulationTermRequest): Flow<GFData<LoanSimulationTermModel>> =
        remoteDataSource.getLoanSimulationTerm(request).map { it.mapRemoteData(LoanSimulationTermMapper) }

    override fun getSimulationTerms(request: LoanSimulationTermRequest): Flow<GFData<LoanSimulationTermModel>> =
        remoteDataSource.getLoanSimulationTermForDOB(request).map { it.mapRemoteData(LoanSimulationTermMapper) }

    /**
     * LoanRatesListMapper handles the rate list from both the plain and the ForDOB rate calls.
     */
    override fun getSimulationRates(request: LoanRateListRequest): Flow<GFData<LoanRateListModel>> =
        remoteDataSource.getLoanRates(request).map { it.mapRemoteData(LoanRatesListMapper) }

    override fun getSimulationRateList(request: LoanRateListRequest): Flow<GFData<LoanRateListModel>> =
        remoteDataSource.getLoanRatesForDOB(request).map { it.mapRemoteData(LoanRatesListMapper) }

}
