/*
 * Exposes the registered-receiver operations of the transfer API as Kotlin flows. Each method
 * builds a cold flow that calls one matching api method, turns the raw reply into a GFRemoteData
 * through toRemoteData, and moves that work onto the default dispatcher. Nothing runs when a
 * method is called; the request goes out only when a caller collects the flow, and again on every
 * new collection. The methods share no state beyond the injected api and the dispatcher source,
 * and the class enforces no order among the init, confirm, execute and success calls.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverConfirmSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverFilteredListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverSuccessMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverConfirmSeparateResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverFilteredListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitDeleteResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitMergeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitSeparateResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitUpdateNickNameResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The dispatcherFactory parameter is not stored as a property here, so the dispatcherFactory the
 * methods read must come from BaseRemoteDataSource, which is handed the same instance.
 */
class RegisteredReceiverDataSource @Inject constructor(
    internal val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Returns a one-item flow: collecting it makes one confirmSeparate call and emits its
     * converted reply.
     */
    fun confirmSeparate(request: RegisteredReceiverConfirmSeparateRequest): Flow<GFRemoteData<RegisteredReceiverConfirmSeparateResponse>> {
        // The api call sits inside the flow builder rather than before it, so it stays lazy and is
        // repeated per collector instead of being made once at call time.
        return flow { emit(api.confirmSeparate(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Like every execute method and successMerge, this yields the shared SuccessScreenResponse
     * type rather than a delete-specific response.
     */
    fun executeDelete(request: RegisteredReceiverExecuteDeleteRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        // No catch is attached, so an exception thrown by api.executeDelete reaches the collector
        // as a failed flow instead of being turned into a GFRemoteData.
        return flow { emit(api.executeDelete(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Returns a SuccessScreenResponse wrapper. Nothing here checks that initMerge was run first.
     */
    fun executeMerge(request: RegisteredReceiverExecuteMergeRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        // map changes only the emitted value. The flow still emits one item and then completes.
        return flow { emit(api.executeMerge(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Behaves like the other execute calls: one request on collection and one converted emission.
     */
    fun executeSeparate(request: RegisteredReceiverExecuteSeparateRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        // flowOn applies to everything above it in the chain, so both the api call and
        // toRemoteData run on the default dispatcher while the collector keeps its own context.
        return flow { emit(api.executeSeparate(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Returns a SuccessScreenResponse wrapper for the nickname change.
     */
    fun executeUpdateNickName(request: RegisteredReceiverExecuteUpdateNickNameRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        // The request object is passed through unchanged, so any validation of its fields is left
        // to the caller or the server.
        return flow { emit(api.executeUpdateNickName(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Yields the filtered receiver list wrapped in GFRemoteData.
     */
    fun filteredList(request: RegisteredReceiverFilteredListRequest): Flow<GFRemoteData<RegisteredReceiverFilteredListResponse>> {
        // Each new collection sends the filter request again, so caching or sharing the result is
        // up to the caller.
        return flow { emit(api.filteredList(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Yields the delete-initiation data, which is a separate type from the SuccessScreenResponse
     * returned by executeDelete.
     */
    fun initDelete(request: RegisteredReceiverInitDeleteRequest): Flow<GFRemoteData<RegisteredReceiverInitDeleteResponse>> {
        return flow { emit(api.initDelete(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Yields the merge-initiation data as RegisteredReceiverInitMergeResponse.
     */
    fun initMerge(request: RegisteredReceiverInitMergeRequest): Flow<GFRemoteData<RegisteredReceiverInitMergeResponse>> {
        return flow { emit(api.initMerge(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Yields the separate-initiation data.
     */
    fun initSeparate(request: RegisteredReceiverInitSeparateRequest): Flow<GFRemoteData<RegisteredReceiverInitSeparateResponse>> {
        return flow { emit(api.initSeparate(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Yields the data for starting a nickname update.
     */
    fun initUpdateNickName(request: RegisteredReceiverInitUpdateNickNameRequest): Flow<GFRemoteData<RegisteredReceiverInitUpdateNickNameResponse>> {
        return flow { emit(api.initUpdateNickName(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Yields the plain receiver list, as opposed to filteredList, which takes a filter request.
     */
    fun list(request: RegisteredReceiverListRequest): Flow<GFRemoteData<RegisteredReceiverListResponse>> {
        return flow { emit(api.list(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Yields the detail data for a receiver list request.
     */
    fun listDetail(request: RegisteredReceiverListDetailRequest): Flow<GFRemoteData<RegisteredReceiverListDetailResponse>> {
        return flow { emit(api.listDetail(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Ends the merge-named calls with another SuccessScreenResponse wrapper.
     */
    fun successMerge(request: RegisteredReceiverSuccessMergeRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        // Uses the same emit, map and flowOn chain as the other methods, so a change to threading
        // or conversion has to be repeated in every method.
        return flow { emit(api.successMerge(request)) }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
