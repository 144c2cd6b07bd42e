/*
 * Builds Retrofit services for the finance loyalty API. createService puts
 * configurationRepository.getPhoneNumber() into the UrlConfigHolder and uses the holder's base
 * URL, or that same value when the holder gives null. Unlike the gateway generators, it registers
 * only the Gson converter and no custom call adapter, so service methods rely on Retrofit's
 * built-in adapters. The client copies the inherited httpClient and gains the header interceptor,
 * the shared URL interceptor and, in test environments only, the logging interceptor.
 */
package com.dorvano.core.api.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator
import com.dorvano.core.repository.ConfigurationRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FinanceLoyaltyDataStoreGenerator : BaseAPIDataStoreGenerator() {

    /**
     * Stays null until getUrlInterceptor or setInterceptor assigns it.
     */
    private var interceptor: Interceptor? = null

    fun <S> createService(
        serviceClass: Class<S>, configurationRepository: ConfigurationRepository,
        addHeaderInterceptor: AddHeaderInterceptor, urlConfigHolder: UrlConfigHolder
    ): S {
        urlConfigHolder.updateBaseUrl(configurationRepository.getPhoneNumber())
        val configuredBuilder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(
                urlConfigHolder.peekBaseUrl() ?: configurationRepository.getPhoneNumber()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
        // Interceptors already present in the inherited client are skipped by the contains checks
        // below.
        val okHttpBuilder = httpClient.newBuilder()
        if (!okHttpBuilder.interceptors().contains(addHeaderInterceptor)) {
            okHttpBuilder.addInterceptor(addHeaderInterceptor)
        }
        // The cached interceptor keeps the holder from the first call that created it.
        if (!okHttpBuilder.interceptors().contains(getUrlInterceptor(urlConfigHolder))) {
            val urlInterceptor = getUrlInterceptor(urlConfigHolder)
            if (urlInterceptor != null) {
                okHttpBuilder.addInterceptor(urlInterceptor)
            }
        }
        if (GetirApplicationTemp.getInstance().isTestEnvironment()) {
            if (!okHttpBuilder.interceptors().contains(loggingInterceptor)) {
                okHttpBuilder.addInterceptor(loggingInterceptor)
            }
        }
        // A fresh client and Retrofit instance result from each call.
        val httpClient: OkHttpClient = okHttpBuilder.build()
        val retrofit = configuredBuilder
            .client(httpClient)
            .build()
        return retrofit.create(serviceClass)
    }

    fun getInterceptor(): Interceptor? {
        return interceptor
    }

    /**
     * Setting null makes the next getUrlInterceptor call build a new interceptor from the holder
     * it receives.
     */
    fun setInterceptor(interceptor: Interceptor?) {
        FinanceLoyaltyDataStoreGenerator.interceptor = interceptor
    }

    // The URL interceptor is created once and shared by every service built here.
    @Suppress("FunctionName")
    fun getUrlInterceptor(urlConfigHolder: UrlConfigHolder): Interceptor? {
        if (interceptor == null) {
            interceptor = UrlInterceptor(urlConfigHolder)
        }
        return interceptor
    }
}
