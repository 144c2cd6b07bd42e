/*
 * Builds Retrofit service implementations from one injected base URL, OkHttp client and Gson
 * converter, so every service shares the same HTTP stack and JSON mapping.
 */
package com.dorvano.table.apiimpl.retrofit.config.factory

import com.dorvano.table.di.TableBaseUrl
import com.dorvano.table.di.TableGsonConverterFactory
import com.dorvano.table.di.TableOkHttpClient
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitFactory @Inject constructor(
    @TableBaseUrl val baseUrl: String,
    @TableOkHttpClient val okHttpClient: OkHttpClient,
    @TableGsonConverterFactory val gsonConverterFactory: GsonConverterFactory
) {
    /**
     * Reified T lets callers write create<RetrofitOrderApi>(); each call builds a new Retrofit
     * instance but reuses the shared OkHttp client.
     */
    inline fun <reified T> create(): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(T::class.java)
    }
}
