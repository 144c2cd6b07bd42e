/*
 * Sends a card PIN verification request through the legacy API as a cold Flow, running the call on
 * the factory's default dispatcher and converting the reply into GFRemoteData.
 */
package com.dorvano.finance.gflogin.data.datasource.legacy

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityFlowCardPinVerifyRequest
import com.dorvano.finance.gflogin.data.api.model.response.legacy.SecurityFlowCardPinVerifyResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SecurityFlowCardPinVerifyDataSource @Inject constructor(
    private val api: LegacyApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun cardPinVerify(request: SecurityFlowCardPinVerifyRequest): Flow<GFRemoteData<SecurityFlowCardPinVerifyResponse>> {
        return flow {
            // Nothing is sent until the flow is collected, and each new collection sends the
            // request again.
            emit(api.cardPinVerify(request))
        }.map {
            // flowOn moves both the API call above and this conversion onto the default
            // dispatcher, while the collector keeps its own context.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

}
