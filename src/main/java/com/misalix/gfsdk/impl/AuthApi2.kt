/*
 * Declares the Retrofit endpoints of the SDK authentication service: initiation and verification
 * for fast and standard login, an authorize step and a token refresh start. Each suspend method
 * returns a nullable FibaResponse wrapper, so callers run it in a coroutine and must handle a null
 * result.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.Auth
import com.misalix.gfsdk.impl.network.common.FibaResponse
import com.misalix.gfsdk.impl.network.model.request.authorization.FastLoginInitRequest
import com.misalix.gfsdk.impl.network.model.request.authorization.LoginVerifyRequest
import com.misalix.gfsdk.impl.network.model.response.authorization.FastLoginInitResponse
import com.misalix.gfsdk.impl.network.model.response.authorization.FibaRefreshTokenResponse
import com.misalix.gfsdk.impl.network.model.response.authorization.LoginVerifyResponse
import com.misalix.gfsdk.impl.network.model.response.authorization.StandardLoginInitResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Standard verification and authorize send the same LoginVerifyRequest body, while fast
 * verification sends no body at all.
 */
interface AuthApi2 {

    /**
     * Fast init posts a FastLoginInitRequest body, whereas standard init is a GET without one.
     */
    @Auth
    @POST("sdk-auth-service/api/v1/authentication/fast/init")
    suspend fun initFastLogin(@Body body: FastLoginInitRequest):
            FibaResponse<FastLoginInitResponse>?

    @Auth
    @POST("sdk-auth-service/api/v1/authentication/standard/verify")
    suspend fun verifyStandardLogin(@Body request: LoginVerifyRequest):
            FibaResponse<LoginVerifyResponse>?

    @Auth
    @GET("sdk-auth-service/api/v1/authentication/fast/verify")
    suspend fun verifyFastLogin():
            FibaResponse<LoginVerifyResponse>?

    @Auth
    @POST("sdk-auth-service/api/v1/authentication/authorize")
    suspend fun authorize(@Body request: LoginVerifyRequest):
            FibaResponse<LoginVerifyResponse>?

    @Auth
    @GET("sdk-auth-service/api/v1/authentication/standard/init")
    suspend fun initStandardLogin(): FibaResponse<StandardLoginInitResponse>?

    @Auth
    @GET("sdk-auth-service/api/v1/user/refresh/initiate")
    suspend fun refreshToken(): FibaResponse<FibaRefreshTokenResponse>?
}
