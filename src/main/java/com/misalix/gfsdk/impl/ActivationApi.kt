/*
 * Retrofit interface for the activation calls of the sdk-auth-service; each call is a suspend
 * function whose result comes wrapped in a FibaResponse. Three calls are GETs without a body, so
 * they send nothing but the URL and whatever the Auth handling adds.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.Auth
import com.misalix.gfsdk.api.common.AuthenticationType
import com.misalix.gfsdk.impl.network.common.FibaResponse
import com.misalix.gfsdk.impl.network.model.request.activation.ActivationInitRequest
import com.misalix.gfsdk.impl.network.model.request.activation.ActivationVerifyRequest
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationCompleteResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationFinalizeResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationInitResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationOtpResendResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ActivationApi {

    /**
     * This is the only endpoint that asks for the GENERATE_TOKEN authentication type. The other
     * four use the default type of the Auth annotation.
     */
    @Auth(type = AuthenticationType.GENERATE_TOKEN)
    @POST("sdk-auth-service/api/v1/activation/init")
    suspend fun initActivation(@Body request: ActivationInitRequest): FibaResponse<ActivationInitResponse>

    /**
     * Sends the user's verification data in the request body, unlike the GET calls that follow.
     */
    @Auth
    @POST("sdk-auth-service/api/v1/activation/verify")
    suspend fun verifyActivation(@Body request: ActivationVerifyRequest): FibaResponse<ActivationVerifyResponse>

    @Auth
    @GET("sdk-auth-service/api/v1/activation/otp/resend")
    suspend fun resendOtp(): FibaResponse<ActivationOtpResendResponse>

    @Auth
    @GET("sdk-auth-service/api/v1/activation/complete")
    suspend fun completeActivation(): FibaResponse<ActivationCompleteResponse>

    @Auth
    @GET("sdk-auth-service/api/v1/activation/finalize")
    suspend fun finalizeActivation(): FibaResponse<ActivationFinalizeResponse>
}
