/*
 * Wraps the initial customer check as a cold flow: each collection builds a request from the
 * client id and phone number, calls the core API once, and wraps the reply as remote data. The
 * request, the call and the mapping all run on the default dispatcher.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLCoreApi
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLInitialCheckRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLInitialCheckResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BNPLTokenDataSource @Inject constructor(
    private val api: BNPLCoreApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Both arguments may be null and go into the request unchanged, and nothing runs until the
     * flow is collected.
     */
    fun initialCheck(getirClientId: String?, mobilePhoneNumber: String?): Flow<GFRemoteData<BNPLInitialCheckResponse>> {
        return flow {
            val request = BNPLInitialCheckRequest(
                getirCustomerNumber = getirClientId,
                getirCustomerMpn = mobilePhoneNumber
            )
            emit(api.initialCheck(request))
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
