/*
 * Exposes the loan simulation endpoints of LoanSimulationApi as flows of GFRemoteData. Each method
 * builds a cold flow that makes one API call when collected, emits that single response, and
 * converts it with toRemoteData. flowOn moves both the call and the conversion onto the IO
 * dispatcher. Methods come in pairs: a plain version and a ForDOB version that take the same
 * request type but call a different API method.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanSimulationApi
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationCalculationRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationLimitRequest
import com.dorvano.finance.gfloans.data.api.model.request.simulation.LoanSimulationTermRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationCalculationResponse
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationLimitResponse
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationTermResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * dispatcherFactory is a plain constructor parameter, not a val, so the ioDispatcher reads inside
 * the methods use the property inherited from BaseRemoteDataSource.
 */
class LoanSimulationDataSource @Inject constructor(
    private val api: LoanSimulationApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getLoanLimitForSimulation(
        request: LoanSimulationLimitRequest,
    ): Flow<GFRemoteData<LoanSimulationLimitResponse>> {
        // Nothing is sent until the flow is collected, and each new collection makes a fresh API
        // call. Exceptions thrown by the call are not caught in this chain and reach the
        // collector.
        return flow {
            emit(api.getLoanLimitForSimulation(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    /**
     * Same pipeline as getLoanLimitForSimulation, but it calls the ForDOB endpoint.
     */
    fun getLoanLimitForSimulationForDOB(
        request: LoanSimulationLimitRequest,
    ): Flow<GFRemoteData<LoanSimulationLimitResponse>> {
        return flow {
            emit(api.getLoanLimitForSimulationForDOB(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    fun getLoanRates(request: LoanRateListRequest): Flow<GFRemoteData<LoanRateListResponse>> {
        // flowOn affects only the steps above it, so the collector keeps its own context.
        return flow {
            emit(api.getRates(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }
    /**
     * Same as getLoanRates, but it calls getRatesForDOB.
     */
    fun getLoanRatesForDOB(request: LoanRateListRequest): Flow<GFRemoteData<LoanRateListResponse>> {
        return flow {
            emit(api.getRatesForDOB(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    fun getLoanSimulation(
        request: LoanSimulationCalculationRequest
    ): Flow<GFRemoteData<LoanSimulationCalculationResponse>> {
        return flow {
            emit(api.getLoanSimulation(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    /**
     * Same as getLoanSimulation, but it calls the ForDOB endpoint.
     */
    fun getLoanSimulationForDOB(
        request: LoanSimulationCalculationRequest
    ): Flow<GFRemoteData<LoanSimulationCalculationResponse>> {
        return flow {
            emit(api.getLoanSimulationForDOB(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    fun getLoanSimulationTerm(
        request: LoanSimulationTermRequest
    ): Flow<GFRemoteData<LoanSimulationTermResponse>> {
        return flow {
            emit(api.getLoanSimulationTerm(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    /**
     * The API method called here is getLoanSimulationTermDOB, without "For", unlike the other
     * ForDOB calls.
     */
    fun getLoanSimulationTermForDOB(
        request: LoanSimulationTermRequest
    ): Flow<GFRemoteData<LoanSimulationTermResponse>> {
        return flow {
            emit(api.getLoanSimulationTermDOB(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }


}
