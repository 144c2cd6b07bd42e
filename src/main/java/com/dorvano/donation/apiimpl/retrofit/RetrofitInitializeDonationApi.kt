/*
 * Describes one suspending Retrofit POST that turns an InitializeDonationRequest body into an
 * InitializeDonationResponse.
 */
package com.dorvano.donation.apiimpl.retrofit

import com.dorvano.donation.api.model.InitializeDonationResponse
import com.dorvano.donation.common.request.InitializeDonationRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit.create builds the implementation, and the interface holds no state.
 */
interface RetrofitInitializeDonationApi {
    @POST("/v1/initialize-donation")
    suspend fun initializeDonation(@Body initializeDonationRequest: InitializeDonationRequest): InitializeDonationResponse
}
