/*
 * Retrieves onboarding data from the backend through a Retrofit service created at construction
 * from the factory's base URL, OkHttp client and Gson converter. The single call maps an
 * HttpException via toNetworkException, runs checkResult on a present result and returns the whole
 * response.
 */
package com.dorvano.table.apiimpl

import com.dorvano.table.api.OnboardingApi
import com.dorvano.table.api.model.OnboardingResponse
import com.dorvano.table.apiimpl.extension.checkResult
import com.dorvano.table.apiimpl.extension.toNetworkException
import com.dorvano.table.apiimpl.retrofit.RetrofitOnboardingApi
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class OnboardingApiImpl @Inject constructor(retrofitFactory: RetrofitFactory) : OnboardingApi {

    @JvmField
    val retrofitApi = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitOnboardingApi::class.java)

    override suspend fun getOnboarding(): OnboardingResponse {
        val onboardingResponse = try {
            retrofitApi.getOnboarding()
        } catch (httpException: HttpException) {
            // Only HTTP status failures are converted here; exceptions of any other type leave
            // this method unchanged.
            throw httpException.toNetworkException()
        }

        // The check is skipped when result is null, and the response is still returned.
        onboardingResponse.result?.let { result ->
            result.checkResult()
        }

        return onboardingResponse
    }
}
