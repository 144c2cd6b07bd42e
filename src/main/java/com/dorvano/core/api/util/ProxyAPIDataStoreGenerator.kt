/*
 * Builds Retrofit service instances that point at the base URL held in a UrlConfigHolder, on an
 * OkHttp client copied from the inherited shared client. createService first fills an empty base
 * URL with the application default. It then adds the header interceptor, the cached URL
 * interceptor and, in test environments, the logging interceptor. The URL interceptor is one
 * cached instance: getUrlInterceptor creates it on first use, and setInterceptor can replace or
 * clear it.
 */
package com.dorvano.core.api.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator
import com.dorvano.common.util.TextUtils
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ProxyAPIDataStoreGenerator : BaseAPIDataStoreGenerator() {
    /**
     * Shared by all createService calls; once set, getUrlInterceptor returns it whatever holder is
     * passed later.
     */
    private var interceptor: Interceptor? = null

    @JvmStatic
    fun <S> createService(
        serviceClass: Class<S>?,
        addHeaderInterceptor: AddHeaderInterceptor,
        proxyUrlConfigHolder: UrlConfigHolder
    ): S {
        if (TextUtils.isEmpty(proxyUrlConfigHolder.peekBaseUrl())) {
            proxyUrlConfigHolder.updateBaseUrl(GetirApplicationTemp.getInstance().defaultBaseUrl)
        }
        // The elvis fallback covers a holder that still reports null after the update above.
        val builder =
            Retrofit.Builder().baseUrl(proxyUrlConfigHolder.peekBaseUrl() ?: GetirApplicationTemp.getInstance().defaultBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))

        // newBuilder copies the shared client's setup, so the contains checks only see
        // interceptors already on that client; every call builds a new client.
        val httpClientBuilder = httpClient.newBuilder()
        if (!httpClientBuilder.interceptors().contains(addHeaderInterceptor)) {
            httpClientBuilder.addInterceptor(addHeaderInterceptor)
        }
        // getUrlInterceptor creates and caches the interceptor as a side effect if none exists
        // yet.
        if (!httpClientBuilder.interceptors().contains(getUrlInterceptor(proxyUrlConfigHolder))) {
            getUrlInterceptor(proxyUrlConfigHolder)?.let { httpClientBuilder.addInterceptor(it) }
        }
        if (GetirApplicationTemp.getInstance().isTestEnvironment && !httpClientBuilder.interceptors()
                .contains(BaseAPIDataStoreGenerator.loggingInterceptor)
        ) {
            httpClientBuilder.addInterceptor(BaseAPIDataStoreGenerator.loggingInterceptor)
        }
        return builder.client(httpClientBuilder.build()).build().create(serviceClass)
    }

    @JvmStatic
    fun getUrlInterceptor(proxyConfigHolder: UrlConfigHolder): Interceptor? {
        if (interceptor == null) {
            interceptor = UrlInterceptor(proxyConfigHolder)
        }
        return interceptor
    }

    fun getInterceptor(): Interceptor? {
        return interceptor
    }

    fun setInterceptor(interceptor: Interceptor?) {
        this.interceptor = interceptor
    }
}
