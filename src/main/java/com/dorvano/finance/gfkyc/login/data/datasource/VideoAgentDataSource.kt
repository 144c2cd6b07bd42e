/*
 * Wraps four LoginKycApi calls in cold flows, each of which emits exactly one result. Each method
 * emits the raw API result, maps it through toRemoteData into GFRemoteData, and moves that
 * upstream work onto the default dispatcher. The methods share no state beyond the API and the
 * dispatcher factory, so they can be called in any order.
 */
package com.dorvano.finance.gfkyc.login.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.api.model.request.ConnectCallCenterRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetPaymentParametersRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.ReadVideoCallResultByVideoCallKeyRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.ConnectCallCenterResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.GetPaymentParametersResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.GetQueueResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.ReadVideoCallResultByVideoCallKeyResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class VideoAgentDataSource @Inject constructor(
    private val api: LoginKycApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is requested until the flow is collected, and every new collection repeats the
     * request. An exception thrown by the API call is not caught here, so it reaches the
     * collector.
     */
    fun connectCallCenter(request: ConnectCallCenterRequest): Flow<GFRemoteData<ConnectCallCenterResponse>> = flow {
        emit(api.connectCallCenter(request))
    }.map {
        // flowOn moves both the API call and this conversion onto the default dispatcher, while
        // the collector keeps its own context.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun getPaymentParameters(request: GetPaymentParametersRequest): Flow<GFRemoteData<GetPaymentParametersResponse>> = flow {
        emit(api.getPaymentParameters(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun getQueue(request: GetQueueRequest): Flow<GFRemoteData<GetQueueResponse>> = flow {
        emit(api.getQueue(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The nullable token and the customer UUID are passed to the API unchanged, together with the
     * request body.
     */
    fun readVideoCallResultByVideoCallKey(getirToken: String?, customerUuid: String, request: ReadVideoCallResultByVideoCallKeyRequest): Flow<GFRemoteData<ReadVideoCallResultByVideoCallKeyResponse>> = flow {
        emit(api.readVideoCallResultByVideoCallKey(getirToken, customerUuid, request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
}
