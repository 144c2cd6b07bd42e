/*
 * Retrofit interface with one NeedAuth suspend call that posts a CurrencyPairRequest to the price
 * stream auth endpoint and returns a TokenResponse wrapped in BaseResponse.
 */
package com.dorvano.finance.fx.data.api

import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.response.TokenResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {
    @POST("/fx-bff-service/trade-ops/price/stream/auth")
    @NeedAuth
    suspend fun getToken(@Body code: CurrencyPairRequest): BaseResponse<TokenResponse>
}
