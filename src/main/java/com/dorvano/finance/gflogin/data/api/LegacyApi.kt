/*
 * Declares Retrofit endpoints under the auth service's temp/confirmation path and the customer
 * pre-login path. They cover user initialization, security info validation, card PIN checks,
 * password tokens, SMS OTP resend and validation, and OTPs for a phone-number update. Every method
 * carries @PermanentPartnerToken and @NeedAuth and is a suspend call that returns a BaseResponse
 * envelope. The interface keeps no state, so any order between these steps is left to the callers.
 */
package com.dorvano.finance.gflogin.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gflogin.data.api.model.request.legacy.PasswordTokenRequest
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityFlowCardPinVerifyRequest
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityInfoRequest
import com.dorvano.finance.gflogin.data.api.model.request.legacy.UpdatePhoneResendFlowSmsOtpRequest
import com.dorvano.finance.gflogin.data.api.model.request.legacy.UpdatePhoneVerifyFlowSmsOtpRequest
import com.dorvano.finance.gflogin.data.api.model.request.legacy.VerifyFlowSmsOtpRequest
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ForgotPasswordCardExistResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.PasswordTokenResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ResendSmsOtpResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ResendUpdatePhoneSmsOtpResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.SecurityFlowCardPinVerifyResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.SecurityInfoResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.VerifyFlowSmsOtpResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.VerifyUpdatePhoneFlowSmsOtpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LegacyApi {

    @PermanentPartnerToken
    @GET("auth-bff-service/temp/confirmation/user-init")
    @NeedAuth
    suspend fun userInit(): BaseResponse<ForgotPasswordCardExistResponse>

    /**
     * This is the only method here whose NeedAuth type is GENERATE_TOKEN; all others use the
     * default type.
     */
    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/user/information/validate")
    @NeedAuth(type = AuthenticationType.GENERATE_TOKEN)
    suspend fun verifySecurityInfo(
        @Body request: SecurityInfoRequest
    ): BaseResponse<SecurityInfoResponse>

    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/card/pin/verify")
    @NeedAuth
    suspend fun cardPinVerify(@Body request: SecurityFlowCardPinVerifyRequest): BaseResponse<SecurityFlowCardPinVerifyResponse>

    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/password-token")
    @NeedAuth
    suspend fun passwordToken(@Body request: PasswordTokenRequest): BaseResponse<PasswordTokenResponse>

    /**
     * Sends no body and types its payload as Any, so callers get no typed fields back.
     */
    @PermanentPartnerToken
    @GET("auth-bff-service/temp/confirmation/complete-generic")
    @NeedAuth
    suspend fun completeGeneric(): BaseResponse<Any>

    /**
     * This resend is a GET with no body, while the phone-update resend below posts a request
     * model, so the two calls are not interchangeable.
     */
    @PermanentPartnerToken
    @GET("auth-bff-service/temp/confirmation/sms/otp/resend")
    @NeedAuth
    suspend fun reSendSmsOtp(): BaseResponse<ResendSmsOtpResponse>

    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/sms/otp/validate")
    @NeedAuth
    suspend fun verifyFlowSmsOtp(@Body request: VerifyFlowSmsOtpRequest): BaseResponse<VerifyFlowSmsOtpResponse>

    /**
     * The phone-number update OTP calls leave auth-bff-service for customer/pre-login paths, which
     * resolve against the same base URL.
     */
    @PermanentPartnerToken
    @POST("customer/pre-login/validate")
    @NeedAuth
    suspend fun verifyFlowSmsOtpUpdateNumber(@Body request: UpdatePhoneVerifyFlowSmsOtpRequest): BaseResponse<VerifyUpdatePhoneFlowSmsOtpResponse>

    @PermanentPartnerToken
    @POST("customer/pre-login/resend-otp")
    @NeedAuth
    suspend fun reSendSmsOtpUpdatePhone(@Body request: UpdatePhoneResendFlowSmsOtpRequest): BaseResponse<ResendUpdatePhoneSmsOtpResponse>

    /**
     * Empty companion object, which gives extension functions a receiver at LegacyApi.Companion.
     */
    companion object

}
