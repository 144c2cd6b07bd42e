/*
 * Declares the Retrofit service for confirming a user before a SIM card block. The calls verify
 * security information, validate a password and verify a card PIN. Each is a suspend POST
 * returning a BaseResponse-wrapped payload.
 */
package com.dorvano.finance.gfkyc.login.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfkyc.login.data.api.model.request.CardPinVerifyRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.SecurityInfoRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.ValidatePasswordRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.CardPinVerifyResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.SecurityInfoResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.ValidatePasswordResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SimCardBlockApi {

    /**
     * Uses GENERATE_TOKEN for NeedAuth and takes no token header, unlike the other two calls.
     */
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/user/information/validate")
    suspend fun verifySecurityInfo(@Body request: SecurityInfoRequest): BaseResponse<SecurityInfoResponse>

    /**
     * The token header is nullable, and Retrofit drops the header when null is passed. The same
     * holds for cardPinVerify below.
     */
    @NeedAuth
    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/user/password/validate")
    suspend fun validatePassword(
        @Header("x-getir-token") token: String?,
        @Body request: ValidatePasswordRequest
    ): BaseResponse<ValidatePasswordResponse>

    @NeedAuth
    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/card/pin/verify")
    suspend fun cardPinVerify(
        @Header("x-getir-token") token: String?,
        @Body request: CardPinVerifyRequest
    ): BaseResponse<CardPinVerifyResponse>

    companion object
}
