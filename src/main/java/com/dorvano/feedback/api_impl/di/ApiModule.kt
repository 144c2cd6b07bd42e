/*
 * Registers the feedback networking objects in Hilt's singleton component. The API interface is
 * bound to its Retrofit-backed implementation. Qualifier annotations keep this module's logger,
 * Gson converter and HTTP client apart from other bindings of the same types. The converter and
 * client are shared singletons, while the logging interceptor is unscoped, so each injection point
 * gets a new one.
 */
package com.dorvano.feedback.api_impl.di

import com.dorvano.feedback.api.FeedbackCategoriesApi
import com.dorvano.feedback.api_impl.FeedbackCategoriesApiImpl
import com.dorvano.feedback.api_impl.retrofit.config.intercaptor.FeedbackRetrofitInterceptor
import com.dorvano.feedback.common.di.FeedbacksGsonConverterFactory
import com.dorvano.feedback.common.di.FeedbacksOkHttpClient
import com.dorvano.feedback.common.di.FeedbacksOkHttpLogger
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
interface ApiModule {
    @Binds
    fun bindFeedbackCategoriesApi(feedbackCategoriesImpl: FeedbackCategoriesApiImpl): FeedbackCategoriesApi

    companion object {
        @FeedbacksOkHttpLogger
        @Provides
        fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // BODY logs request and response lines, headers and full bodies.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            return httpLoggingInterceptor
        }

        /**
         * Uses a default Gson with no custom adapters or naming policy.
         */
        @Provides
        @Singleton
        @FeedbacksGsonConverterFactory
        fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create(GsonBuilder().create())

        /**
         * Application interceptors run in the order they are added, so the logger records each
         * request before the feedback interceptor handles it. Read and write timeouts are 60
         * seconds each.
         */
        @Provides
        @Singleton
        @FeedbacksOkHttpClient
        fun provideOkHttpClient(
            feedbackRetrofitInterceptor: FeedbackRetrofitInterceptor,
            @FeedbacksOkHttpLogger loggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(feedbackRetrofitInterceptor)
            .build()
    }
}
