/*
 * Hilt module in the singleton component that binds six API interfaces to their implementations
 * and provides qualified HTTP components. The companion supplies a body-level logging interceptor,
 * a Gson converter factory and an OkHttp client, each under its own qualifier. The client is built
 * from the qualified logger and TableRetrofitInterceptor. The converter factory and client are
 * singletons, while the logging interceptor carries no scope, so a new one is created for each
 * injection.
 */
package com.dorvano.table.apiimpl.di

import com.dorvano.table.api.ClientApi
import com.dorvano.table.api.ConfigurationApi
import com.dorvano.table.api.CuisinesApi
import com.dorvano.table.api.OnboardingApi
import com.dorvano.table.api.OrderApi
import com.dorvano.table.api.RestaurantsApi
import com.dorvano.table.apiimpl.ClientApiImpl
import com.dorvano.table.apiimpl.ConfigurationApiImpl
import com.dorvano.table.apiimpl.CuisinesApiImpl
import com.dorvano.table.apiimpl.OnboardingApiImpl
import com.dorvano.table.apiimpl.OrderApiImpl
import com.dorvano.table.apiimpl.RestaurantsApiImpl
import com.dorvano.table.apiimpl.retrofit.config.interceptor.TableRetrofitInterceptor
import com.dorvano.table.di.TableGsonConverterFactory
import com.dorvano.table.di.TableOkHttpClient
import com.dorvano.table.di.TableOkHttpLogger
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
internal interface ApiModule {

    @Binds
    fun bindCuisinesApi(cuisinesApiImpl: CuisinesApiImpl): CuisinesApi

    @Binds
    fun bindOrderApi(orderApiImpl: OrderApiImpl): OrderApi

    @Binds
    fun bindClientApi(clientApiImpl: ClientApiImpl): ClientApi

    @Binds
    fun bindOnboardingApi(onboardingApiImpl: OnboardingApiImpl): OnboardingApi

    @Binds
    fun bindConfigurationApi(homeConfigurationApiImpl: ConfigurationApiImpl): ConfigurationApi

    @Binds
    fun bindRestaurantsApi(restaurantsApiImpl: RestaurantsApiImpl): RestaurantsApi

    companion object {
        @Provides
        @TableOkHttpLogger
        fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
            val loggingInterceptor = HttpLoggingInterceptor()
            // BODY logs headers and full request and response bodies for every call through the
            // client.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            return loggingInterceptor
        }

        @TableGsonConverterFactory
        @Provides
        @Singleton
        fun provideGsonConverterFactory(): GsonConverterFactory {
            // Uses a default Gson with no custom type adapters or naming policy.
            return GsonConverterFactory.create(GsonBuilder().create())
        }

        @TableOkHttpClient
        @Singleton
        @Provides
        fun provideTableOkHttpClient(
            tableRetrofitInterceptor: TableRetrofitInterceptor, @TableOkHttpLogger loggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient {
            // Application interceptors run in the order added, so the logger sees each request
            // before TableRetrofitInterceptor handles it and each response after it returns; read
            // and write wait up to 30 seconds each, while the connect timeout keeps OkHttp's
            // default.
            return OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(tableRetrofitInterceptor)
                .build()
        }
    }
}
