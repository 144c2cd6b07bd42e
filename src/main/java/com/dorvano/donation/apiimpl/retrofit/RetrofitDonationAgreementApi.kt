/*
 * Describes one suspending Retrofit POST that sends the request object as the body and returns the
 * converted DonationAgreementResponse.
 */
package com.dorvano.donation.apiimpl.retrofit

import com.dorvano.donation.api.model.DonationAgreementResponse
import com.dorvano.donation.common.request.DonationAgreementRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitDonationAgreementApi {

    /**
     * The leading slash resolves against the base URL's host and drops any path the base URL
     * holds.
     */
    @POST("/v1/agreement")
    suspend fun getDonationAgreement(
        @Body donationAgreementRequest: DonationAgreementRequest
    ): DonationAgreementResponse
}
