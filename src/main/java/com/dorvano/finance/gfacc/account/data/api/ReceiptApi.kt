/*
 * Declares the single Retrofit call that fetches a receipt. It sends a ReceiptRequest and returns
 * the result wrapped in BaseResponse.
 */
package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.receipt.ReceiptRequest
import com.dorvano.finance.gfacc.account.data.api.model.receipt.ReceiptResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReceiptApi {
    /**
     * A suspend function, so it must be called from a coroutine.
     */
    @POST("account-bff/receipt/get-receipt")
    @NeedAuth
    suspend fun postReceipt(@Body request: ReceiptRequest): BaseResponse<ReceiptResponse>
}
