/*
 * Builds Retrofit service implementations for the client gateway. createService writes the stored
 * CLIENT_GATEWAY_URL value into the given UrlConfigHolder, or the application's default base URL
 * when the key has no value, then uses the holder's base URL for a Retrofit builder with Gson
 * conversion and the network response call adapter. Each call derives a new OkHttpClient from the
 * inherited httpClient, adding the header interceptor, the URL interceptor and, in test
 * environments only, the logging interceptor. The URL interceptor sits in one field that
 * getUrlInterceptor fills lazily and the getter and setter expose.
 */
package com.dorvano.core.api.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator
import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ClientAPIGatewayCoreDataStoreGenerator : BaseAPIDataStoreGenerator() {

    /**
     * Null until the first getUrlInterceptor call or after setInterceptor(null); in both cases the
     * next getUrlInterceptor call creates a new one.
     */
    private var interceptor: Interceptor? = null

    @JvmStatic
    fun <S> createService(
        serviceClass: Class<S>?, keyValueDataStore: KeyValueDataStore,
        addHeaderInterceptor: AddHeaderInterceptor, clientUrlConfigHolder: UrlConfigHolder
    ): S {
        clientUrlConfigHolder.updateBaseUrl(
            keyValueDataStore.getString(
                "CLIENT_GATEWAY_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()
            )
        )
        // The same key is read again only when the holder's base URL is null.
        val configuredBuilder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(
                clientUrlConfigHolder.peekBaseUrl()
                    ?: keyValueDataStore.getString(
                        "CLIENT_GATEWAY_URL",
                        GetirApplicationTemp.getInstance().getDefaultBaseUrl()
                    )
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(GetirNetworkResponseAdapterFactory())
        // newBuilder starts from the inherited client's interceptors, so the contains checks below
        // skip any it already carries and none is added twice.
        val okHttpBuilder = httpClient.newBuilder()
        if (!okHttpBuilder.interceptors().contains(addHeaderInterceptor)) {
            okHttpBuilder.addInterceptor(addHeaderInterceptor)
        }
        // The interceptor is bound to the holder from the first call; holders passed in later
        // calls do not replace it.
        if (!okHttpBuilder.interceptors().contains(getUrlInterceptor(clientUrlConfigHolder))) {
            val urlInterceptor = getUrlInterceptor(clientUrlConfigHolder)
            if (urlInterceptor != null) {
                okHttpBuilder.addInterceptor(urlInterceptor)
            }
        }
        if (GetirApplicationTemp.getInstance().isTestEnvironment()) {
            if (!okHttpBuilder.interceptors().contains(loggingInterceptor)) {
                okHttpBuilder.addInterceptor(loggingInterceptor)
            }
        }
        // A new client and Retrofit instance are built on every call; only the URL interceptor is
        // reused.
        val httpClient: OkHttpClient = okHttpBuilder.build()
        val retrofit = configuredBuilder
            .client(httpClient)
            .build()
        return retrofit.create(serviceClass)
    }

    // The URL interceptor is created once and shared by every service built here.
    @JvmStatic
    @Suppress("FunctionName")
    fun getUrlInterceptor(coreConfigHolder: UrlConfigHolder): Interceptor? {
        if (interceptor == null) {
            interceptor = UrlInterceptor(coreConfigHolder)
        }
        return interceptor
    }

    fun getInterceptor(): Interceptor? {
        return interceptor
    }

    /**
     * Only services created afterwards see the new value, because clients that are already built
     * keep their own interceptor list.
     */
    fun setInterceptor(interceptor: Interceptor?) {
        ClientAPIGatewayCoreDataStoreGenerator.interceptor = interceptor
    }
}
