/*
 * Sends a donation checkout request through a Retrofit proxy that init builds from the factory's
 * base URL, client and Gson converter. An HttpException from the call is replaced by the exception
 * from toNetworkException, and the response's result, when present, goes to handleErrorResult
 * before the whole response is returned.
 */
package com.dorvano.donation.apiimpl

import com.dorvano.donation.api.DonationCheckoutApi
import com.dorvano.donation.api.model.DonationCheckoutResponse
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.apiimpl.extension.handleErrorResult
import com.dorvano.donation.apiimpl.extension.toNetworkException
import com.dorvano.donation.apiimpl.retrofit.RetrofitDonationCheckoutApi
import com.dorvano.donation.common.request.DonationCheckoutRequest
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class DonationCheckoutApiImpl @Inject constructor(retrofitFactory: RetrofitFactory) :
    DonationCheckoutApi {
    private val retrofitApi: RetrofitDonationCheckoutApi

    init {
        retrofitApi = Retrofit.Builder()
            .baseUrl(retrofitFactory.baseUrl)
            .client(retrofitFactory.okHttpClient)
            .addConverterFactory(retrofitFactory.gsonConverterFactory)
            .build()
            .create(RetrofitDonationCheckoutApi::class.java)
    }

    override suspend fun donationCheckout(donationCheckoutRequest: DonationCheckoutRequest): DonationCheckoutResponse {
        val donationCheckoutResponse = try {
            retrofitApi.donationCheckout(donationCheckoutRequest)
        } catch (ex: HttpException) {
            throw ex.toNetworkException()
        }
        // A null result skips this check, so the response is then returned without any
        // result-level handling.
        donationCheckoutResponse.result?.handleErrorResult()
        return donationCheckoutResponse
    }

}
