/*
 * Fetches a donation agreement through a Retrofit proxy that is built once, at construction, from
 * the injected factory's base URL, OkHttp client and Gson converter. An HTTP error status is
 * rethrown as the exception from toNetworkException, and any non-null result goes to
 * handleErrorResult before the response body is returned.
 */
package com.dorvano.donation.apiimpl

import com.dorvano.donation.api.DonationAgreementApi
import com.dorvano.donation.api.model.DonationAgreementResponse
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.apiimpl.extension.handleErrorResult
import com.dorvano.donation.apiimpl.extension.toNetworkException
import com.dorvano.donation.apiimpl.retrofit.RetrofitDonationAgreementApi
import com.dorvano.donation.common.request.DonationAgreementRequest
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class DonationAgreementApiImpl @Inject constructor(
    retrofitFactory: RetrofitFactory
) : DonationAgreementApi {
    private val retrofitApi: RetrofitDonationAgreementApi

    init {
        // The factory is a plain constructor parameter, not a field, so this init block is the
        // only place its settings are read.
        retrofitApi = Retrofit.Builder()
            .baseUrl(retrofitFactory.baseUrl)
            .client(retrofitFactory.okHttpClient)
            .addConverterFactory(retrofitFactory.gsonConverterFactory)
            .build()
            .create(RetrofitDonationAgreementApi::class.java)
    }

    override suspend fun fetchDonationAgreement(donationAgreementRequest: DonationAgreementRequest): DonationAgreementResponse {
        val donationAgreementResponse = try {
            retrofitApi.getDonationAgreement(donationAgreementRequest)
        } catch (ex: HttpException) {
            throw ex.toNetworkException()
        }
        donationAgreementResponse.result?.handleErrorResult()
        return donationAgreementResponse
    }
}
