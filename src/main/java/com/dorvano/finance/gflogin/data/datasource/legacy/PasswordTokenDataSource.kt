/*
 * Exposes the legacy password-token call as a cold Flow that builds a request from the optional
 * fingerprint, emits the raw response, maps it to GFRemoteData and runs both steps on the default
 * dispatcher.
 */
package com.dorvano.finance.gflogin.data.datasource.legacy

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.api.model.request.legacy.PasswordTokenRequest
import com.dorvano.finance.gflogin.data.api.model.response.legacy.PasswordTokenResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PasswordTokenDataSource @Inject constructor(
    private val api: LegacyApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun passwordToken(fingerprint: String? = null): Flow<GFRemoteData<PasswordTokenResponse>> =
        flow<BaseResponse<PasswordTokenResponse>> {
            // Nothing is sent until the flow is collected, and each new collector sends its own
            // request.
            emit(api.passwordToken(PasswordTokenRequest(fingerprint)))
        }.map {
            // This conversion sits upstream of flowOn, so it runs on the default dispatcher with
            // the API call, while the collector keeps its own context.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)

}
