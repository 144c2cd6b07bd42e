/*
 * Declares the Retrofit endpoints for confirmation: an init call and a verify call that both post
 * a request body, and an OTP resend call with no body. Each is a suspend function that returns a
 * FibaResponse wrapping its typed response.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.Auth
import com.misalix.gfsdk.api.common.AuthenticationType
import com.misalix.gfsdk.impl.network.common.FibaResponse
import com.misalix.gfsdk.impl.network.model.request.confirmation.ConfirmationInitRequest
import com.misalix.gfsdk.impl.network.model.request.confirmation.ConfirmationVerifyRequest
import com.misalix.gfsdk.impl.network.model.response.confirmation.ConfirmationInitResponse
import com.misalix.gfsdk.impl.network.model.response.confirmation.ConfirmationOtpResendResponse
import com.misalix.gfsdk.impl.network.model.response.confirmation.ConfirmationVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ConfirmationApi2 {
    /**
     * Init is the only endpoint marked with AuthenticationType.GENERATE_TOKEN; verify and resend
     * carry the default Auth annotation.
     */
    @Auth(type = AuthenticationType.GENERATE_TOKEN)
    @POST("api/v1/confirmation/init")
    suspend fun initConfirmation(@Body request: ConfirmationInitRequest): FibaResponse<ConfirmationInitResponse>

    @Auth
    @POST("api/v1/confirmation/verify")
    suspend fun verifyConfirmation(@Body request: ConfirmationVerifyRequest): FibaResponse<ConfirmationVerifyResponse>

    /**
     * Resend is a GET with no body, so nothing in the request itself says which confirmation it
     * belongs to.
     */
    @Auth
    @GET("api/v1/confirmation/otp/resend")
    suspend fun resendOtp(): FibaResponse<ConfirmationOtpResendResponse>
}
