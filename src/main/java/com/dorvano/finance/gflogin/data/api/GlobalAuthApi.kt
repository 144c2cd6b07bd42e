/*
 * Declares two Retrofit GET endpoints of the authentication service, forget-me and logout; each is
 * a suspend call with the default @NeedAuth and no partner-token annotation.
 */
package com.dorvano.finance.gflogin.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gflogin.data.api.model.response.auth.ForgetMeResponse
import retrofit2.http.GET

interface GlobalAuthApi {
    @NeedAuth
    @GET("auth-bff-service/activation/forget-me")
    suspend fun forgetMe(): BaseResponse<ForgetMeResponse>

    @NeedAuth
    @GET("auth-bff-service/authentication/logout")
    suspend fun logout(): BaseResponse<Any>

    companion object

}
