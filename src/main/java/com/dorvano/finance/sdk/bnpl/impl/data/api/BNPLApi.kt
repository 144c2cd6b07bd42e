/*
 * Declares the Retrofit endpoints for the sign-in path: a pre-login call, a restricted-login call
 * and a start-process call. Each suspend method posts its body to a relative path and returns the
 * decoded reply wrapped in BaseResponse. The last two also take a token session id, which is sent
 * as a header.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.annotations.SessionTimerClear
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLLoginCompleteRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLPreLoginRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLSdkRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLLoginCompleteResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLPreLoginResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLStartProcessResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BNPLApi {
  /**
   * An empty companion gives BNPLApi.Companion as a target for extension functions.
   */
  companion object;

  @NeedAuth
  @PermanentPartnerToken
  @SessionTimerClear
  @POST("auth-bff-service/authentication/integrated/pre-login")
  suspend fun preLogin(
    @Body request: BNPLPreLoginRequest
  ): BaseResponse<BNPLPreLoginResponse>

  /**
   * Unlike preLogin, this method has no NeedAuth marker. When tokenSessionId is null, Retrofit
   * leaves the X-Token-Session-Id header off the request.
   */
  @PermanentPartnerToken
  @POST("auth-bff-service/authentication/integrated/restricted-login")
  suspend fun loginComplete(
    @Body request: BNPLLoginCompleteRequest,
    @Header("X-Token-Session-Id") tokenSessionId: String?
  ): BaseResponse<BNPLLoginCompleteResponse>

  @POST("finance-bnpl-bff/domain/start-process")
  suspend fun startProcess(
    @Body request: BNPLSdkRequest,
    @Header("X-Token-Session-Id") tokenSessionId: String?
  ): BaseResponse<BNPLStartProcessResponse>
}
