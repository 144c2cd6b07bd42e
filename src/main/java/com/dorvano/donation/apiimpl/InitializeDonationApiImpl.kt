/*
 * Sends the initialize-donation request through a Retrofit service and turns failures into the
 * app's exception types: HTTP errors go through toNetworkException, and error results inside a
 * successful body go through handleErrorResult.
 */
package com.dorvano.donation.apiimpl

import com.dorvano.donation.api.InitializeDonationApi
import com.dorvano.donation.api.model.InitializeDonationResponse
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.apiimpl.extension.handleErrorResult
import com.dorvano.donation.apiimpl.extension.toNetworkException
import com.dorvano.donation.apiimpl.retrofit.RetrofitInitializeDonationApi
import com.dorvano.donation.common.request.InitializeDonationRequest
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

internal class InitializeDonationApiImpl @Inject constructor(
    retrofitFactory: RetrofitFactory
) : InitializeDonationApi {

    /**
     * Built once per instance from RetrofitFactory's shared base URL, client and converter, so
     * calls carry its headers, logging and timeouts.
     */
    private val api: RetrofitInitializeDonationApi = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitInitializeDonationApi::class.java)

    override suspend fun initializeDonation(
        initializeDonationRequest: InitializeDonationRequest
    ): InitializeDonationResponse {
        return try {
            api.initializeDonation(initializeDonationRequest).apply {
                // A null result skips the check; exceptions thrown here are not HttpException, so
                // they pass by the catch below unchanged.
                result?.handleErrorResult()
            }
        } catch (e: HttpException) {
            throw e.toNetworkException()
        }
    }
}
