/*
 * Turns four payment API calls into cold flows, each of which makes one request and emits one
 * GFRemoteData result converted by toRemoteData. Every method follows the same pattern. The API
 * call and the conversion run on the default dispatcher, and the collector receives the value in
 * its own context. The class keeps no state besides the api reference and enforces no order
 * between the calls. Callers must chain any sequence themselves.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv.MtvDeptInquiryResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv.MtvInitResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * dispatcherFactory is not a property here, so the methods below use the one exposed by
 * BaseRemoteDataSource.
 */
class MtvDataSource @Inject constructor(
    private val api: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    fun confirm(request: MtvConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> = flow {
        emit(api.confirm(request).toRemoteData())
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The request runs on the default dispatcher even when the collector is on the main thread.
     */
    fun deptInquiry(request: MtvDeptInquiryRequest): Flow<GFRemoteData<MtvDeptInquiryResponse>> =
        flow {
            emit(api.deptInquiry(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Returns the success-screen data, a different response type from confirm.
     */
    fun execute(request: MtvExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> = flow {
        emit(api.execute(request).toRemoteData())
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * If the api call throws, the exception reaches the collector, since no catch is applied here.
     */
    fun init(request: MtvInitRequest): Flow<GFRemoteData<MtvInitResponse>> = flow {
        emit(api.init(request).toRemoteData())
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
