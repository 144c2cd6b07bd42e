/*
 * Turns four TransferApi calls into cold flows. Each flow calls the API once per collection, emits
 * the BaseResponse and maps it to GFRemoteData with toRemoteData. flowOn runs both the call and
 * the mapping on the IO dispatcher. The class keeps no state between calls, so callers decide the
 * order of initCancel and executeCancel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsExecuteCancelRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsInitCancelRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsInitCancelResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsListDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is a plain constructor parameter passed to the base class; the methods below
 * read the base class's dispatcherFactory member.
 */
class InstructionsDataSource @Inject constructor(
    private val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(
    dispatcherFactory
) {
    /**
     * Nothing is sent until the flow is collected, and collecting it twice sends the cancel
     * request twice.
     */
    fun executeCancel(): Flow<GFRemoteData<SuccessScreenResponse>> {
        return flow<BaseResponse<SuccessScreenResponse>> {
            // The request is built with no arguments; an exception from the API call is not caught
            // here and reaches the collector.
            emit(api.executeCancel(InstructionsExecuteCancelRequest()))
        }.map { response -> response.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    fun initCancel(): Flow<GFRemoteData<InstructionsInitCancelResponse>> {
        return flow<BaseResponse<InstructionsInitCancelResponse>> {
            emit(api.initCancel(InstructionsInitCancelRequest()))
        }.map { response -> response.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    fun list(): Flow<GFRemoteData<InstructionsListResponse>> {
        return flow<BaseResponse<InstructionsListResponse>> {
            emit(api.list())
        }.map { response -> response.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    /**
     * The request is captured as given and sent only when the flow is collected, so changes made
     * to it before then are sent.
     */
    fun listDetail(request: InstructionsListDetailRequest): Flow<GFRemoteData<InstructionsListDetailResponse>> {
        return flow<BaseResponse<InstructionsListDetailResponse>> {
            emit(api.listDetail(request))
        }.map { response -> response.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }
}
