/*
 * Exposes five remote passbook calls (digital passbook, its option confirm, update and constants,
 * and pickers) as flows of GFRemoteData for callers injected through javax.inject. Each method
 * wraps one AccountPassbookApi call in a cold flow, so no request is sent until a collector
 * starts. The raw response is then passed through toRemoteData, and the whole upstream is shifted
 * onto the IO dispatcher.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountPassbookApi
import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersResponse
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digital.DigitalPassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digital.DigitalPassbookResponse
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AccountPassbookDataSource @Inject constructor(
    private val api: AccountPassbookApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Each call emits the API response, maps it to GFRemoteData and runs on the factory's dispatcher.
    fun postAccountConfirmDigitalPassbookOption(
        request: DigitalOptionRequest
    ): Flow<GFRemoteData<DigitalOptionResponse>> = flow {
        // The request runs only on collection and again on every new collection. No operator here
        // catches an exception from the call, so a failure reaches the collector instead of being
        // mapped.
        emit(api.postAccountConfirmDigitalPassbookOption(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    fun postAccountDigitalPassbook(
        request: DigitalPassbookRequest
    ): Flow<GFRemoteData<DigitalPassbookResponse>> = flow {
        // flowOn moves only the upstream call and the map, so the collector keeps its own context.
        emit(api.postAccountDigitalPassbook(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    fun postAccountDigitalPassbookConstants(
        request: DigitalOptionRequest
    ): Flow<GFRemoteData<DigitalOptionResponse>> = flow {
        // Takes and returns the same option types as the confirm and update calls, though it hits
        // a different endpoint.
        emit(api.postAccountDigitalPassbookConstants(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    fun postAccountPickers(
        request: PickersRequest
    ): Flow<GFRemoteData<PickersResponse>> = flow {
        // Emits exactly one mapped value per collection.
        emit(api.postAccountPickers(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    fun postAccountUpdateDigitalPassbookOption(
        request: DigitalOptionRequest
    ): Flow<GFRemoteData<DigitalOptionResponse>> = flow {
        // Same single-emission pattern as the confirm call, with the same request and response
        // types.
        emit(api.postAccountUpdateDigitalPassbookOption(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

}
