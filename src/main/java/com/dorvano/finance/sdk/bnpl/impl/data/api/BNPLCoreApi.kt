/*
 * Declares the Retrofit endpoints the payment flow uses: domain init, initial check, amount and
 * transaction checks, view update, and two communication lookups. All seven are suspend methods
 * that carry the same three markers: NeedAuth, PermanentPartnerToken and SessionTimerFree. None of
 * them takes a session header. Four of them accept a BNPLSdkRequest and return a BNPLSdkResponse,
 * so they differ only in path. Every result is wrapped in BaseResponse.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.annotations.SessionTimerFree
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbnpl.core.BNPLSdkResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLCommunicationRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLInitialCheckRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLSdkRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLCommunicationResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLInitialCheckResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BNPLCoreApi {
  /**
   * An empty companion gives BNPLCoreApi.Companion as a target for extension functions.
   */
  companion object;

  @NeedAuth
  @PermanentPartnerToken
  @SessionTimerFree
  @POST("finance-bnpl-bff/domain/init")
  suspend fun domainInit(
    @Body request: BNPLSdkRequest
  ): BaseResponse<BNPLSdkResponse>

  @NeedAuth
  @PermanentPartnerToken
  @SessionTimerFree
  @POST("auth-bff-service/authentication/integrated/initial-check")
  suspend fun initialCheck(
    @Body request: BNPLInitialCheckRequest
  ): BaseResponse<BNPLInitialCheckResponse>

  @NeedAuth
  @PermanentPartnerToken
  @SessionTimerFree
  @POST("finance-bnpl-bff/domain/amount-check")
  suspend fun checkAmount(
    @Body request: BNPLSdkRequest
  ): BaseResponse<BNPLSdkResponse>

  @NeedAuth
  @PermanentPartnerToken
  @SessionTimerFree
  @POST("finance-bnpl-bff//domain/process-amount-check")
  suspend fun checkTransaction(
    @Body request: BNPLSdkRequest
  ): BaseResponse<BNPLSdkResponse>

  @NeedAuth
  @PermanentPartnerToken
  @SessionTimerFree
  @POST("finance-bnpl-bff/domain/update-view")
  suspend fun updateView(
    @Body request: BNPLSdkRequest
  ): BaseResponse<BNPLSdkResponse>

  @NeedAuth
  @PermanentPartnerToken
  @SessionTimerFree
  @POST("finance-bnpl-bff/domain/communication")
  suspend fun communication(
    @Body request: BNPLCommunicationRequest
  ): BaseResponse<BNPLCommunicationResponse>

  /**
   * This method has the same body, response and path prefix as communication. It is the only
   * method here that sets the NeedAuth type, passing AuthenticationType.GENERATE_TOKEN.
   */
  @NeedAuth(type = AuthenticationType.GENERATE_TOKEN)
  @PermanentPartnerToken
  @SessionTimerFree
  @POST("finance-bnpl-bff/domain/public-communication")
  suspend fun communicationPublic(
    @Body request: BNPLCommunicationRequest
  ): BaseResponse<BNPLCommunicationResponse>
}
