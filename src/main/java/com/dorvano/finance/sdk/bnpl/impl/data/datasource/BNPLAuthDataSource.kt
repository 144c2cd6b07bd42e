/*
 * Wraps three BNPL API calls (login completion, pre-login and process start) as cold flows. Each
 * flow sends one request, converts the BaseResponse to GFRemoteData with toRemoteData, and runs on
 * the default dispatcher. No state is kept between calls, and each collection of a returned flow
 * sends a new request.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLApi
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLLoginCompleteRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLPreLoginRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLSdkRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLLoginCompleteResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLPreLoginResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLStartProcessResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BNPLAuthDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and collecting it twice sends the request
     * twice.
     */
    fun complete(
        tokenSessionId: String?,
        partnerToken: String?,
        signature: String?,
        fingerprint: String?
    ): Flow<GFRemoteData<BNPLLoginCompleteResponse>> = flow<BaseResponse<BNPLLoginCompleteResponse>> {
        // The session id goes to the API separately from the request body, and the other three
        // values go into the body; any of them may be null.
        emit(api.loginComplete(BNPLLoginCompleteRequest(partnerToken, signature, fingerprint), tokenSessionId))
    }.map {
        // flowOn covers both the API call and this conversion, so both run on the default
        // dispatcher. An exception thrown by the API call reaches the collector without being
        // converted here.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * No session id is passed here, unlike the other two calls.
     */
    fun preLogin(): Flow<GFRemoteData<BNPLPreLoginResponse>> = flow<BaseResponse<BNPLPreLoginResponse>> {
        emit(api.preLogin(BNPLPreLoginRequest()))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun startProcess(
        tokenSessionId: String?,
        orderId: String?,
        amount: String?,
        merchantId: String?
    ): Flow<GFRemoteData<BNPLStartProcessResponse>> = flow<BaseResponse<BNPLStartProcessResponse>> {
        // BNPLSdkRequest takes amount, merchantId and orderId in that order, which differs from
        // this method's parameter order, so keep the positional order right if either signature
        // changes.
        emit(api.startProcess(BNPLSdkRequest(amount, merchantId, orderId), tokenSessionId))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
