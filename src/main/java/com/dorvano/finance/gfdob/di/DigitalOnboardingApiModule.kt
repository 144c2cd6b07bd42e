/*
 * Builds the onboarding network layer with Hilt. The core-bank OkHttp client is extended with the
 * DOB request interceptor, and that client is swapped into copies of the shared core Retrofit to
 * create three API services. Every provider is activity-retained scoped, so each retained scope
 * holds one client and one instance of each service. Only GetirApi has its base URL set here; the
 * other two keep the base URL of the core Retrofit.
 */
package com.dorvano.finance.gfdob.di

import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.qualifiers.CoreBankInterceptorOkHttpClient
import com.dorvano.finance.gfcore.qualifiers.DOBHeaderInterceptorOkHttpClient
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.GetirApi
import com.dorvano.finance.gfdob.data.api.GetirUserAccountApi
import com.dorvano.finance.gfdob.data.interceptor.DOBRequestInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object DigitalOnboardingApiModule {

    @Provides
    @ActivityRetainedScoped
    @DOBHeaderInterceptorOkHttpClient
    fun provideDobHeaderInterceptorOkHttpClient(
        headerInterceptor: DOBRequestInterceptor,
        @CoreBankInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): OkHttpClient {
        // newBuilder copies the core client's settings and interceptors and shares its connection
        // pool, so the header interceptor runs after the existing ones and the core-qualified
        // client itself is left unchanged.
        return okHttpClient.newBuilder().addInterceptor(headerInterceptor).build()
    }

    @Provides
    @ActivityRetainedScoped
    fun provideGetirApi(
        gfEnvironmentManager: GFEnvironmentManager,
        @GetirFinanceCore retrofit: Retrofit,
        @DOBHeaderInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): GetirApi {
        // The environment is read once per scope, when the API is first created, so a later
        // environment change does not reach this instance.
        val baseUrl = gfEnvironmentManager.getEnvironment().baseUrlFor()
        return retrofit.newBuilder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build().create(GetirApi::class.java)
    }

    /**
     * With no baseUrl call, requests resolve against the base URL already set on the core
     * Retrofit.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCardApplicationApi(
        @GetirFinanceCore retrofit: Retrofit,
        @DOBHeaderInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): CardApplicationApi =
        retrofit.newBuilder()
            .client(okHttpClient)
            .build().create(CardApplicationApi::class.java)

    @Provides
    @ActivityRetainedScoped
    fun provideGetirUserAccountApi(
        @GetirFinanceCore retrofit: Retrofit,
        @DOBHeaderInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): GetirUserAccountApi = retrofit.newBuilder()
        .client(okHttpClient)
        .build().create(GetirUserAccountApi::class.java)

    // The same base URL is used for every environment
    fun Environment.baseUrlFor(): String = "https://client-api-gateway.example/"
}
