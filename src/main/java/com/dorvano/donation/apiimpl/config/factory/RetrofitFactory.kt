/*
 * Holds the shared base URL, OkHttp client and Gson converter as one singleton and turns them into
 * Retrofit service implementations on request.
 */
package com.dorvano.donation.apiimpl.config.factory

import com.dorvano.donation.common.di.DonationBaseUrl
import com.dorvano.donation.common.di.DonationGsonConverterFactory
import com.dorvano.donation.common.di.DonationOkHttpClient
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitFactory @Inject constructor(
    @DonationBaseUrl val baseUrl: String,
    @DonationOkHttpClient val okHttpClient: OkHttpClient,
    @DonationGsonConverterFactory val gsonConverterFactory: GsonConverterFactory
) {
    /**
     * Inline and reified so T::class.java resolves at the call site; each call builds a new
     * Retrofit instance around the same shared client and converter.
     */
    inline fun <reified T : Any> create(): T {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()

        return retrofit.create(T::class.java)
    }
}
