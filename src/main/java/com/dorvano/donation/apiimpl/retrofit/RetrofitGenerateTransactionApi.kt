/*
 * Describes one suspending Retrofit POST that turns a GenerateTransactionRequest body into a
 * GenerateTransactionResponse.
 */
package com.dorvano.donation.apiimpl.retrofit

import com.dorvano.donation.api.model.GenerateTransactionResponse
import com.dorvano.donation.common.request.GenerateTransactionRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitGenerateTransactionApi {
    /**
     * Retrofit runs suspend calls asynchronously, so callers can await this call from the main
     * thread.
     */
    @POST("/v1/generate-transaction")
    suspend fun generateTransaction(@Body generateTransactionRequest: GenerateTransactionRequest): GenerateTransactionResponse
}
