/*
 * Builds Retrofit service implementations for the feedback API from one injected base URL, OkHttp
 * client and Gson converter factory.
 */
package com.dorvano.feedback.api_impl.retrofit.config.factory

import com.dorvano.feedback.common.di.FeedbacksBaseUrl
import com.dorvano.feedback.common.di.FeedbacksGsonConverterFactory
import com.dorvano.feedback.common.di.FeedbacksOkHttpClient
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitFactory @Inject constructor(
    @FeedbacksBaseUrl val baseUrl: String,
    @FeedbacksOkHttpClient val okHttpClient: OkHttpClient,
    @FeedbacksGsonConverterFactory val gsonConverterFactory: GsonConverterFactory
) {

    /**
     * Each call builds a new Retrofit instance and asks it for an implementation of interface T.
     * The function is inline with a reified T so that T::class.java is known at the call site.
     * Because of that inlining, the properties it reads must stay public.
     */
    inline fun <reified T> create(): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build().create(T::class.java)
    }
}
