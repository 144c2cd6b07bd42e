/*
 * Exposes each login and token call of AuthApi2 as a cold Flow. Every method wraps one suspending
 * request in a flow and hands that Flow of FibaResponse to ResponseUnwrapFlow, which yields a Flow
 * of the inner response type. The upstream work is moved to Dispatchers.IO. No request is sent
 * until a collector subscribes, and each new collection sends the request again, so collecting one
 * returned Flow twice makes two network calls.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.common.FibaResponse
import com.misalix.gfsdk.impl.network.model.request.authorization.FastLoginInitRequest
import com.misalix.gfsdk.impl.network.model.request.authorization.LoginVerifyRequest
import com.misalix.gfsdk.impl.network.model.response.authorization.FastLoginInitResponse
import com.misalix.gfsdk.impl.network.model.response.authorization.FibaRefreshTokenResponse
import com.misalix.gfsdk.impl.network.model.response.authorization.LoginVerifyResponse
import com.misalix.gfsdk.impl.network.model.response.authorization.StandardLoginInitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginFlowRepository(
    val api: AuthApi2
) {
    /**
     * Calls verifyFastLogin with no arguments, unlike verifyLoginRequest and verifyLoginByFlowId,
     * which both build a LoginVerifyRequest from a flow id.
     */
    fun verifyLogin(): Flow<LoginVerifyResponse> =
        ResponseUnwrapFlow(
            flow<FibaResponse<LoginVerifyResponse>> {
                emit(api.verifyFastLogin())
            }
        )
            .flowOn(Dispatchers.IO)

    /**
     * safetyConfData may be null and is passed into FastLoginInitRequest as given.
     */
    fun fastLoginInit(
        safetyConfData: String?,
    ): Flow<FastLoginInitResponse> = ResponseUnwrapFlow(
        flow<FibaResponse<FastLoginInitResponse>> {
            emit(api.initFastLogin(FastLoginInitRequest(safetyConfData)))
        }
    ).flowOn(Dispatchers.IO)

    fun refreshToken(): Flow<FibaRefreshTokenResponse> =
        ResponseUnwrapFlow(
            flow<FibaResponse<FibaRefreshTokenResponse>> {
                emit(api.refreshToken())
            }
        ).flowOn(Dispatchers.IO)

    /**
     * Sends the nullable flowId to verifyStandardLogin; verifyLoginByFlowId builds the same
     * request type but sends it to authorize and requires a non-null id.
     */
    fun verifyLoginRequest(flowId: String?): Flow<LoginVerifyResponse> =
        ResponseUnwrapFlow(
            flow<FibaResponse<LoginVerifyResponse>> {
                emit(
                    api.verifyStandardLogin(
                        LoginVerifyRequest(
                            flowId = flowId
                        )
                    )
                )
            }
        )
        .flowOn(Dispatchers.IO)


    fun standardLoginInit(): Flow<StandardLoginInitResponse> = ResponseUnwrapFlow(
        flow<FibaResponse<StandardLoginInitResponse>> {
            emit(api.initStandardLogin())
        }
    ).flowOn(Dispatchers.IO)

    fun verifyLoginByFlowId(flowId: String): Flow<LoginVerifyResponse> = ResponseUnwrapFlow(
        flow<FibaResponse<LoginVerifyResponse>> {
            emit(
                api.authorize(
                    loginVerifyRequest = LoginVerifyRequest(
                        flowId = flowId
                    )
                )
            )
        }
    ).flowOn(Dispatchers.IO)

}
