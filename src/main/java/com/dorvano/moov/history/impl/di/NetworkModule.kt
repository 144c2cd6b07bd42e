package com.dorvano.moov.history.impl.di

import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Hilt builds one HistoryApiService per singleton component, so the helper's base URL and
     * interceptor list are read once, at first injection.
     */
    @Provides
    @Singleton
    fun provideHistoryApiService(
        mainHelper: MoovHistoryMainHelper
    ): HistoryApiService {
        // Read and write each allow 120 seconds; the connect timeout keeps OkHttp's default.
        val httpClient = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS).apply {
                // Every tabItems element is cast to Interceptor and added in list order; any other
                // element type throws ClassCastException while the service is provided.
                mainHelper.tabItems.forEach { item -> addInterceptor(item as Interceptor) }
            }
        val retrofit = Retrofit.Builder()
            .baseUrl(mainHelper.baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Responses are parsed with Gson into the interface's declared types.
        return retrofit.create(HistoryApiService::class.java)
    }
}
