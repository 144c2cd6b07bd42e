/*
 * Wraps two login-KYC API calls as cold flows: each call runs only when its flow is collected, and
 * its raw result is converted to GFRemoteData, with both steps on the factory's default
 * dispatcher.
 */
package com.dorvano.finance.gfkyc.login.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.api.model.request.StartFlowRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.TransactionStartRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.StartFlowResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.TransactionStartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BiometricDataSource @Inject constructor(
    private val api: LoginKycApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection sends a fresh startFlow request, and an exception from the API is not caught
     * here, so it reaches the collector.
     */
    fun startFlow(request: StartFlowRequest): Flow<GFRemoteData<StartFlowResponse>> {
        return flow {
            emit(api.startFlow(request))
        }.map {
            // The flowOn below moves the API call and this conversion onto the default dispatcher,
            // while the collector keeps its own context.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }


    /**
     * Same pattern as startFlow, for the transaction start request.
     */
    fun transactionStart(request: TransactionStartRequest): Flow<GFRemoteData<TransactionStartResponse>> {
        return flow {
            emit(api.transactionStart(request))
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

}
