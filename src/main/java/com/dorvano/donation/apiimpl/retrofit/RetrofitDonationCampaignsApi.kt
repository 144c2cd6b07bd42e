/*
 * Describes one suspending Retrofit GET that sends five optional filters as query parameters and
 * reads the reply into DonationCampaignsResponse.
 */
package com.dorvano.donation.apiimpl.retrofit

import com.dorvano.donation.api.model.DonationCampaignsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitDonationCampaignsApi {
    /**
     * Retrofit leaves any null argument out of the query string instead of sending it empty.
     */
    @GET("/v1/donation-campaigns")
    suspend fun getDonationCampaigns(
        @Query("countryCode") countryCode: String?,
        @Query("domainType") domainType: Int?,
        @Query("paymentType") paymentType: Int?,
        @Query("paymentMethod") paymentMethod: Int?,
        @Query("referenceId") referenceId: String?
    ): DonationCampaignsResponse
}
