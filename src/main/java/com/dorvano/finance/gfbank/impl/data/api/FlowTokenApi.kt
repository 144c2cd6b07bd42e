/*
 * Declares the Retrofit endpoint that posts a flow token for validation; the suspend call returns
 * a BaseResponse with an untyped body, which the data source converts.
 */
package com.dorvano.finance.gfbank.impl.data.api

import com.dorvano.finance.gfbank.impl.data.api.request.FlowTokenRequest
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FlowTokenApi {

    @NeedAuth
    @PermanentPartnerToken
    @POST("auth-bff-service/user/refresh/validate")
    suspend fun validate(@Body request: FlowTokenRequest): BaseResponse<Any>

    companion object
}
