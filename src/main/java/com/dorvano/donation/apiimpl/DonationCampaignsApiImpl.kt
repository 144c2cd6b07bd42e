/*
 * Fetches donation campaigns through a Retrofit proxy that init creates from the factory's base
 * URL, OkHttp client and Gson converter. An HTTP failure status is rethrown as a network
 * exception, and a result that is present is checked by handleErrorResult before the response is
 * returned.
 */
package com.dorvano.donation.apiimpl

import com.dorvano.donation.api.DonationCampaignsApi
import com.dorvano.donation.api.model.DonationCampaignsResponse
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.apiimpl.extension.handleErrorResult
import com.dorvano.donation.apiimpl.extension.toNetworkException
import com.dorvano.donation.apiimpl.retrofit.RetrofitDonationCampaignsApi
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class DonationCampaignsApiImpl @Inject constructor(
    retrofitFactory: RetrofitFactory
) : DonationCampaignsApi {
    private val retrofitApi: RetrofitDonationCampaignsApi

    init {
        retrofitApi = Retrofit.Builder()
            .baseUrl(retrofitFactory.baseUrl)
            .client(retrofitFactory.okHttpClient)
            .addConverterFactory(retrofitFactory.gsonConverterFactory)
            .build()
            .create(RetrofitDonationCampaignsApi::class.java)
    }

    override suspend fun fetchDonationCampaigns(
        countryCode: String?,
        domainType: Int?,
        paymentType: Int?,
        paymentMethod: Int?,
        referenceId: String?
    ): DonationCampaignsResponse {
        // All five filters are nullable and are passed on unchanged, in the order they were
        // received.
        val donationCampaigns = try {
            retrofitApi.getDonationCampaigns(
                countryCode, domainType, paymentType, paymentMethod, referenceId
            )
        } catch (ex: HttpException) {
            // Only HttpException is translated here, so I/O or body conversion errors from the
            // call propagate as they are.
            throw ex.toNetworkException()
        }
        donationCampaigns.result?.handleErrorResult()

        return donationCampaigns
    }
}
