/*
 * Retrofit endpoints for recurring tokens: each suspend call POSTs its request as a JSON body and
 * returns the reply parsed by the Gson converter set up in NetworkModule.
 */
package com.dorvano.moov.checkout.shared.data.remote.api

import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.request.MoovInitiateRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.response.MoovGetRecurringTokenResponse
import com.dorvano.moov.checkout.shared.data.model.response.MoovInitiateRecurringTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckoutSharedApiService {
    /**
     * A leading slash makes Retrofit resolve the path from the base URL's host and drop any path
     * the base URL has.
     */
    @POST("/payment/recurring-token-initiate")
    suspend fun initiateRecurringToken(
        @Body body: MoovInitiateRecurringTokenRequest,
    ): MoovInitiateRecurringTokenResponse

    @POST("/payment/recurring-token")
    suspend fun getRecurringToken(
        @Body body: MoovGetRecurringTokenRequest,
    ): MoovGetRecurringTokenResponse
}
