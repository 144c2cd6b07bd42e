/*
 * Declares a Retrofit suspend endpoint that starts a repeat process on the money transfer service.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.RepeatProcessRequest
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.RepeatProcessResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RepeatProcessApi {

    /**
     * The trailing slash is part of the path, and the body is serialized from RepeatProcessRequest
     * by the configured converter.
     */
    @POST("${ApiUrls.MoneyTransferService}/repeat-process/")
    @NeedAuth
    suspend fun init(@Body request: RepeatProcessRequest): BaseResponse<RepeatProcessResponse>
}
