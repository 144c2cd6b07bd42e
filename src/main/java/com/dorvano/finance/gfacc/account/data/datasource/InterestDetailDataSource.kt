/*
 * Exposes three remote interest-calculation requests as cold flows, each emitting one result.
 * Every method makes a single api call inside a flow builder, converts the raw reply with the
 * inherited toRemoteData, and moves that work onto the IO dispatcher.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.InterestDetailApi
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.ratelist.InterestRateListRequest
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory is handed to the base class, and the methods read its ioDispatcher.
 */
class InterestDetailDataSource @Inject constructor(
    private val api: InterestDetailApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The flow is cold, so each collection sends a fresh request; flowOn moves both the api call
     * and the mapping off the collector's dispatcher. Exceptions thrown by the api call are not
     * caught here and reach the collector.
     */
    fun postInterestDetailResult(request: InterestDetailRequest): Flow<GFRemoteData<InterestDetailResponse>> =
        flow { emit(api.postInterestDetailResult(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Same single-emission pattern as the detail request.
     */
    fun postInterestLimitListResult(request: InterestLimitListRequest): Flow<GFRemoteData<InterestLimitListResponse>> =
        flow { emit(api.postInterestLimitListResult(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * The reply uses the limit-list response model.
     */
    fun postInterestRateListResult(request: InterestRateListRequest): Flow<GFRemoteData<InterestLimitListResponse>> =
        flow { emit(api.postInterestRateListResult(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
}
