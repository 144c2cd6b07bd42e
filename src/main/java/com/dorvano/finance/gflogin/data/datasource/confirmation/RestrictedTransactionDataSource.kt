/*
 * Wraps the two restricted-transaction calls of ConfirmationApi, init and remove, as cold flows
 * that each emit one API result, converted by toRemoteData into GFRemoteData. Both methods share
 * the same shape: nothing is sent until a collector subscribes, and each collection makes a fresh
 * request.
 */
package com.dorvano.finance.gflogin.data.datasource.confirmation

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.ConfirmationApi
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction.RestrictedTransactionInitRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction.RestrictedTransactionRemoveRequest
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction.RestrictedTransactionInitResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction.RestrictedTransactionRemoveResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class RestrictedTransactionDataSource @Inject constructor(
    private val api: ConfirmationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun init(req: RestrictedTransactionInitRequest): Flow<GFRemoteData<RestrictedTransactionInitResponse>> {
        // flowOn covers the flow builder and map above it, so the API call and the conversion run
        // on the default dispatcher of the inherited dispatcherFactory; with no catch, an
        // exception from the call reaches the collector.
        return flow { emit(api.initRestrictedTransaction(req)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun remove(req: RestrictedTransactionRemoveRequest): Flow<GFRemoteData<RestrictedTransactionRemoveResponse>> {
        // Same pipeline as init, for the remove request.
        return flow { emit(api.removeRestrictedTransaction(req)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
