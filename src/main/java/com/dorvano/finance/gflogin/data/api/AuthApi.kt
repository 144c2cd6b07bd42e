/*
 * Declares the Retrofit endpoints of the authentication service for pre-login, session upgrade,
 * login completion and registration. Each method is a suspend function that returns the server's
 * BaseResponse envelope around a typed payload. Every method carries @PermanentPartnerToken and
 * @NeedAuth, and only registrationComplete changes NeedAuth's type.
 */
package com.dorvano.finance.gflogin.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gflogin.data.api.model.request.auth.AuthorizeSoftLoginRequest
import com.dorvano.finance.gflogin.data.api.model.request.auth.LoginCompleteRequest
import com.dorvano.finance.gflogin.data.api.model.request.auth.RegistrationCompleteRequest
import com.dorvano.finance.gflogin.data.api.model.response.auth.AuthorizeFastLoginResponse
import com.dorvano.finance.gflogin.data.api.model.response.auth.LoginCompleteResponse
import com.dorvano.finance.gflogin.data.api.model.response.auth.PreLoginResponse
import com.dorvano.finance.gflogin.data.api.model.response.auth.RegistrationCompleteResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the path of the configured
     * base URL rather than the host root.
     */
    @PermanentPartnerToken
    @GET("auth-bff-service/authentication/pre-login")
    @NeedAuth
    suspend fun preLogin(): BaseResponse<PreLoginResponse>

    @PermanentPartnerToken
    @POST("auth-bff-service/authentication/authorize")
    @NeedAuth
    suspend fun upgradeSession(@Body request: AuthorizeSoftLoginRequest): BaseResponse<AuthorizeFastLoginResponse>

    @PermanentPartnerToken
    @POST("auth-bff-service/authentication/login")
    @NeedAuth
    suspend fun loginComplete(@Body request: LoginCompleteRequest): BaseResponse<LoginCompleteResponse>

    /**
     * This is the only method here that asks for AuthenticationType.GENERATE_TOKEN instead of the
     * default NeedAuth type.
     */
    @PermanentPartnerToken
    @POST("auth-bff-service/activation/register")
    @NeedAuth(type = AuthenticationType.GENERATE_TOKEN)
    suspend fun registrationComplete(@Body request: RegistrationCompleteRequest): BaseResponse<RegistrationCompleteResponse>

    /**
     * Empty companion object, which gives extension functions a receiver at AuthApi.Companion.
     */
    companion object

}
