/*
 * Wraps each DobKycApi call used in the video agent step in a cold Flow that emits the raw API
 * result once, converts it with toRemoteData into GFRemoteData, and runs both steps on the default
 * dispatcher. All five methods share this shape and keep no state between calls.
 */
package com.dorvano.finance.gfkyc.dob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.api.model.request.AttachedDataRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.response.AttachedDataResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.ChangeApplicationProcessResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetPaymentParametersResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetQueueResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.VideoCallResultResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory parameter is not stored here but handed to BaseRemoteDataSource, since a
 * plain constructor parameter is out of scope inside member functions.
 */
class VideoAgentDataSource @Inject constructor(
    private val api: DobKycApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun changeApplicationProcessPhase(
    ): Flow<GFRemoteData<ChangeApplicationProcessResponse>> {
        // Nothing reaches the API until the flow is collected, and each new collection sends a
        // fresh request.
        return flow {
            api.changeApplicationProcess().apply {
                emit(this)
            }
        }.map {
            // Exceptions thrown by the API call are not caught here, so they reach the collector
            // rather than being turned into GFRemoteData.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun getAttachedData(
        request: AttachedDataRequest,
    ): Flow<GFRemoteData<AttachedDataResponse>> {
        return flow {
            api.getAttachedData(request).apply {
                emit(this)
            }
        }.map {
            // flowOn moves the request and this conversion onto the default dispatcher, while the
            // collector keeps its own context.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun getPaymentParameters(
    ): Flow<GFRemoteData<GetPaymentParametersResponse>> {
        return flow {
            api.getPaymentParameters().apply {
                emit(this)
            }
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun getQueue(
        request: GetQueueRequest,
    ): Flow<GFRemoteData<GetQueueResponse>> {
        return flow {
            api.getQueue(request).apply {
                emit(this)
            }
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun videoCallResult(
        getirToken: String?,
    ): Flow<GFRemoteData<VideoCallResultResponse>> {
        return flow {
            // getirToken is forwarded unchanged, null included.
            api.videoCallResult(getirToken).apply {
                emit(this)
            }
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
