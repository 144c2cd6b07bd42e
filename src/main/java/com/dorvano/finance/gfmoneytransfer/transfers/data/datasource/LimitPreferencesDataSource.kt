/*
 * Wraps three limit-preference calls on TransferApi as cold flows that each emit one GFRemoteData
 * result. Every method calls the API inside a flow builder, converts the raw response with
 * toRemoteData and shifts that work onto the default dispatcher. The only state held is the api;
 * nothing here enforces an order between confirm and execute.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesLimitsRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitPreferencesLimitsResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitPreferencesUpdateConfirmResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher factory is only passed up, so the method bodies read it from the base class.
 */
class LimitPreferencesDataSource @Inject constructor(
    private val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing runs until collection, and each collect calls api.limits again; flowOn moves both
     * the call and the mapping off the collector's dispatcher, and API exceptions are not caught
     * here.
     */
    fun limits(request: LimitPreferencesLimitsRequest): Flow<GFRemoteData<LimitPreferencesLimitsResponse>> =
        flow { emit(api.limits(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Same cold single-emission pattern, for the confirm step of a limit update.
     */
    fun updateConfirm(request: LimitPreferencesUpdateConfirmRequest): Flow<GFRemoteData<LimitPreferencesUpdateConfirmResponse>> =
        flow { emit(api.updateConfirm(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The execute step's response maps into the shared success-screen model rather than a
     * limit-specific type.
     */
    fun updateExecute(request: LimitPreferencesUpdateExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> =
        flow { emit(api.updateExecute(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
