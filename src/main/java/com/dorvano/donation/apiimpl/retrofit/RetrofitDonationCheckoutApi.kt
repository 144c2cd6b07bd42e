/*
 * Describes one suspending Retrofit POST that sends a DonationCheckoutRequest as the body and
 * returns a DonationCheckoutResponse.
 */
package com.dorvano.donation.apiimpl.retrofit

import com.dorvano.donation.api.model.DonationCheckoutResponse
import com.dorvano.donation.common.request.DonationCheckoutRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitDonationCheckoutApi {
    /**
     * A non-2xx reply makes the call throw HttpException instead of returning.
     */
    @POST("/v1/donation-checkout")
    suspend fun donationCheckout(@Body donationCheckoutRequest: DonationCheckoutRequest): DonationCheckoutResponse
}
