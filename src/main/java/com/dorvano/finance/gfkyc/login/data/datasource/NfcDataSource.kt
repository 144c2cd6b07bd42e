/*
 * Sends NFC flow information to the login KYC API and hands the reply back as GFRemoteData in a
 * cold flow.
 */
package com.dorvano.finance.gfkyc.login.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.api.model.request.SaveNfcFlowInfoRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.SaveNfcFlowInfoResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class NfcDataSource @Inject constructor(
    val api: LoginKycApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and each collection makes a fresh api call;
     * flowOn runs both the call and the mapping on the default dispatcher.
     */
    fun saveFlowNfcInfo(request: SaveNfcFlowInfoRequest): Flow<GFRemoteData<SaveNfcFlowInfoResponse>> = flow {
        emit(api.saveFlowNfcInfo(request))
    }.map {
        // Converts the raw api reply into GFRemoteData before it reaches the collector.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
