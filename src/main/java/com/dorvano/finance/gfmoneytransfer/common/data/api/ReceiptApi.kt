/*
 * Declares a Retrofit endpoint that posts a receipt request to the account service and returns a
 * wrapped receipt response.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.ReceiptRequest
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.ReceiptResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReceiptApi {

    /**
     * The path is relative, so it resolves against the Retrofit base URL, and being suspend the
     * call must run inside a coroutine.
     */
    @POST("${ApiUrls.AccountService}/receipt/get-receipt")
    @NeedAuth
    suspend fun postReceipt(@Body request: ReceiptRequest): BaseResponse<ReceiptResponse>
}
