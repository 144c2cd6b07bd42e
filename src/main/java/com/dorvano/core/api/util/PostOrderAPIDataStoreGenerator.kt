/*
 * Builds Retrofit services for the post-order API. createService sets the UrlConfigHolder from
 * configurationRepository.getCustomerId(). It uses the holder's base URL, falling back to the
 * application's default base URL rather than the repository value when the holder gives null. Only
 * the Gson converter is registered. The OkHttpClient is copied from the inherited httpClient and
 * gets the header interceptor, the shared URL interceptor and, in test environments only, the
 * logging interceptor.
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

object PostOrderAPIDataStoreGenerator : BaseAPIDataStoreGenerator() {

    /**
     * Null until the first getUrlInterceptor call, or again after setInterceptor(null).
     */
    private var interceptor: Interceptor? = null

    @JvmStatic
    fun <S> createService(
        serviceClass: Class<S>?, configurationRepository: ConfigurationRepository,
        addHeaderInterceptor: AddHeaderInterceptor, postOrderUrlConfigHolder: UrlConfigHolder
    ): S {
        postOrderUrlConfigHolder.updateBaseUrl(configurationRepository.getCustomerId())
        val configuredBuilder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(
                postOrderUrlConfigHolder.peekBaseUrl()
                    ?: GetirApplicationTemp.getInstance().getDefaultBaseUrl()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
        // Starting from the inherited client means interceptors it already has are found by
        // contains and not added again.
        val okHttpBuilder = httpClient.newBuilder()
        if (!okHttpBuilder.interceptors().contains(addHeaderInterceptor)) {
            okHttpBuilder.addInterceptor(addHeaderInterceptor)
        }
        // Later holders do not rebind the cached interceptor; it keeps the holder it was created
        // with.
        if (!okHttpBuilder.interceptors().contains(getUrlInterceptor(postOrderUrlConfigHolder))) {
            val urlInterceptor = getUrlInterceptor(postOrderUrlConfigHolder)
            if (urlInterceptor != null) {
                okHttpBuilder.addInterceptor(urlInterceptor)
            }
        }
        if (GetirApplicationTemp.getInstance().isTestEnvironment()) {
            if (!okHttpBuilder.interceptors().contains(loggingInterceptor)) {
                okHttpBuilder.addInterceptor(loggingInterceptor)
            }
        }
        // Each call builds its own client and Retrofit instance.
        val httpClient: OkHttpClient = okHttpBuilder.build()
        val retrofit = configuredBuilder
            .client(httpClient)
            .build()
        return retrofit.create(serviceClass)
    }

    // The URL interceptor is created once and shared by every service built here.
    @JvmStatic
    @Suppress("FunctionName")
    fun getUrlInterceptor(proxyConfigHolder: UrlConfigHolder): Interceptor? {
        if (interceptor == null) {
            interceptor = UrlInterceptor(proxyConfigHolder)
        }
        return interceptor
    }

    fun getInterceptor(): Interceptor? {
        return interceptor
    }

    /**
     * The replacement reaches only services created after this call.
     */
    fun setInterceptor(interceptor: Interceptor?) {
        PostOrderAPIDataStoreGenerator.interceptor = interceptor
    }
}
