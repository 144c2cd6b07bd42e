/*
 * Builds the network stack for the support screens: an OkHttpClient with the header interceptor
 * feeds a Retrofit instance, which in turn creates CustomerSupportApiService. Every provider is
 * tagged @CustomerSupport so that it does not clash with other bindings of the same types. Each is
 * ViewModelScoped, so each ViewModel gets its own instances and reuses them for its lifetime.
 */
package com.dorvano.customersupport_main.di

import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.customersupport_main.data.network.CustomerSupportApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(ViewModelComponent::class)
object CustomerSupportNetworkModule {

    @CustomerSupport
    @Provides
    @ViewModelScoped
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    @CustomerSupport
    @Provides
    @ViewModelScoped
    fun provideCustomerSupportApiService(@CustomerSupport retrofit: Retrofit): CustomerSupportApiService {
        // The @CustomerSupport qualifier on the parameter selects provideRetrofit below; Retrofit
        // then generates the implementation from the interface annotations.
        return retrofit.create(CustomerSupportApiService::class.java)
    }

    @CustomerSupport
    @Provides
    @ViewModelScoped
    fun provideOkHttpClient(
        addHeaderInterceptor: AddHeaderInterceptor
    ): OkHttpClient {
        // The interceptor runs on every request made through this client.
        return OkHttpClient.Builder()
            .addInterceptor(addHeaderInterceptor)
            .build()
    }

    @CustomerSupport
    @Provides
    @ViewModelScoped
    fun provideRetrofit(@CustomerSupport okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://client-api-gateway.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
