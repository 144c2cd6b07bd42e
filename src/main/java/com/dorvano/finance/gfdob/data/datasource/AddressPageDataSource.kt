/*
 * Exposes two card-application KYC network calls as cold flows. Each method wraps one API request
 * in a flow that emits the response once, converts it with toRemoteData, and runs that work on the
 * default dispatcher.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.AcceptKycOptionsRequest
import com.dorvano.finance.gfdob.data.api.model.request.StartKycProcessRequest
import com.dorvano.finance.gfdob.data.api.model.response.AcceptKycOptionsResponse
import com.dorvano.finance.gfdob.data.api.model.response.StartKycProcessResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AddressPageDataSource @Inject constructor(
    private val cardApplicationApi: CardApplicationApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {
    fun acceptKycOptions(request: AcceptKycOptionsRequest): Flow<GFRemoteData<AcceptKycOptionsResponse>> {
        // The API call runs only when the flow is collected, and again on every new collection.
        // flowOn moves both the call and the mapping onto the default dispatcher, while the
        // collector keeps its own context.
        return flow { emit(cardApplicationApi.acceptKycOptions(request)) }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun startKyc(request: StartKycProcessRequest): Flow<GFRemoteData<StartKycProcessResponse>> {
        // Built the same way as acceptKycOptions, so each collection sends a separate start
        // request.
        return flow { emit(cardApplicationApi.startKyc(request)) }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
