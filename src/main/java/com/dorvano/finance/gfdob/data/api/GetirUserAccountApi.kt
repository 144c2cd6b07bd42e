/*
 * Declares the onboarding account endpoints as suspending Retrofit POST calls, each tagged with
 * NeedAuth using TOKEN_SESSION_ID and with Traceable, and each decoding its payload inside a
 * BaseResponse wrapper. The no-update and continues calls send neither a header nor a body. The
 * create and update calls add an explicit x-getir-token header, and create also serializes an
 * AccountCreateRequest as its body.
 */
package com.dorvano.finance.gfdob.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.Traceable
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfdob.data.api.model.request.AccountCreateRequest
import com.dorvano.finance.gfdob.data.api.model.response.AccountContinueResponse
import com.dorvano.finance.gfdob.data.api.model.response.AccountCreateResponse
import com.dorvano.finance.gfdob.data.api.model.response.AccountNoUpdateResponse
import com.dorvano.finance.gfdob.data.api.model.response.AccountUpdateResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GetirUserAccountApi {

    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    @POST("onboarding/account/no-update")
    suspend fun accountNoUpdate(
    ): BaseResponse<AccountNoUpdateResponse>

    /**
     * Retrofit skips a Header parameter whose value is null, so passing a null token sends the
     * request without x-getir-token.
     */
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    @POST("onboarding/account/create")
    suspend fun accountCreate(
        @Header("x-getir-token") token: String?,
        @Body accountCreateRequest: AccountCreateRequest,
    ): BaseResponse<AccountCreateResponse>

    /**
     * Unlike accountCreate, this call posts no body and sends only the optional token header.
     */
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    @POST("onboarding/account/update")
    suspend fun accountUpdate(
        @Header("x-getir-token") token: String?,
    ): BaseResponse<AccountUpdateResponse>

    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    @POST("onboarding/account/continues")
    suspend fun accountContinue(): BaseResponse<AccountContinueResponse>
}
