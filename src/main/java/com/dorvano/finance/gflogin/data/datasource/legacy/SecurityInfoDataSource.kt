/*
 * Wraps two legacy API calls, a user init lookup and a security-info check, as cold flows that
 * emit one converted `GFRemoteData` each. Every call runs only when the flow is collected, and it
 * repeats on each new collection.
 */
package com.dorvano.finance.gflogin.data.datasource.legacy

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityInfoRequest
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ForgotPasswordCardExistResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.SecurityInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SecurityInfoDataSource @Inject constructor(
    val api: LegacyApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The response is passed through `toRemoteData`. Because `flowOn` comes last, both the request
     * and that conversion run on the IO dispatcher.
     */
    fun userInit(): Flow<GFRemoteData<ForgotPasswordCardExistResponse>> = flow {
        emit(api.userInit())
    }
        .map { it.toRemoteData() }
        .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * The three arguments go, in this order, into one `SecurityInfoRequest` sent as the call body.
     */
    fun verifySecurityInfo(identificationNumber: String, phoneNumber: String, flow: String): Flow<GFRemoteData<SecurityInfoResponse>> = flow {
        emit(api.verifySecurityInfo(SecurityInfoRequest(identificationNumber, phoneNumber, flow)))
    }
        .map { it.toRemoteData() }
        .flowOn(dispatcherFactory.ioDispatcher)
}
