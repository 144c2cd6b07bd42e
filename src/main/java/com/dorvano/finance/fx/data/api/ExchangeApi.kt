/*
 * Retrofit interface declaring four suspend calls to the fx-bff-service trade-ops endpoints. Each
 * call is marked NeedAuth and returns its payload wrapped in BaseResponse. Callers invoke them
 * from a coroutine, and Retrofit sends each request object as the HTTP body.
 */
package com.dorvano.finance.fx.data.api

import com.dorvano.finance.fx.data.api.model.request.AccountListRequest
import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.request.ExchangeRequest
import com.dorvano.finance.fx.data.api.model.response.AccountListResponse
import com.dorvano.finance.fx.data.api.model.response.CurrencyPairResponseWrapper
import com.dorvano.finance.fx.data.api.model.response.ExchangeResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ExchangeApi {
    @POST("/fx-bff-service/trade-ops/pair/get")
    @NeedAuth
    suspend fun getCurrencyPair(@Body request: CurrencyPairRequest): BaseResponse<CurrencyPairResponseWrapper>

    @POST("/fx-bff-service/trade-ops/account/list")
    @NeedAuth
    suspend fun getAccountList(@Body request: AccountListRequest): BaseResponse<AccountListResponse>

    /**
     * The only GET call here; it takes no body, and its payload is a plain String.
     */
    @GET("/fx-bff-service/trade-ops/auth-init")
    @NeedAuth
    suspend fun init(): BaseResponse<String>

    @POST("/fx-bff-service/trade-ops/new")
    @NeedAuth
    suspend fun exchange(@Body request: ExchangeRequest): BaseResponse<ExchangeResponse>
}
